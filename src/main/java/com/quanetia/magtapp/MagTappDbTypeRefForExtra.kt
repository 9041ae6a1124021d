/*
 * A further MagTappDb type token, separate from the other MagTappDb references.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val MagTappDbTypeRefForExtra = object : TypeReference<MagTappDb>() {}
