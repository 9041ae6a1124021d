/*
 * MagTappDb type token through which ShortVideoStatusDaoProvider resolves the database.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val MagTappDbTypeRefForStatus = object : TypeReference<MagTappDb>() {}
