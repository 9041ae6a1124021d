/*
 * Captures FavouriteWordDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.FavouriteWordDao
import org.kodein.di.TypeReference

internal class FavouriteWordDaoTypeToken : TypeReference<FavouriteWordDao>()
