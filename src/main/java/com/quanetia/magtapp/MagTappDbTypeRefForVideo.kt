/*
 * MagTappDb type token through which VideoDaoProvider resolves the database.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val MagTappDbTypeRefForVideo = object : TypeReference<MagTappDb>() {}
