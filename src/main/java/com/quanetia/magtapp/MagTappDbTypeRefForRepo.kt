/*
 * MagTappDb type token through which MagTappDbRepositoryProvider obtains userDao().
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val MagTappDbTypeRefForRepo = object : TypeReference<MagTappDb>() {}
