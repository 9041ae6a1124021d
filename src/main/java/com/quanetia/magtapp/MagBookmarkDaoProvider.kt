/*
 * Despite the name, this is a MagBookmarkDao type token, not a provider.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import org.kodein.di.TypeReference

val MagBookmarkDaoProvider = object : TypeReference<MagBookmarkDao>() {}
