/*
 * Captures MagTappDb as a superclass type argument that reflection can read at runtime.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val dbTypeToken = object : TypeReference<MagTappDb>() {}
