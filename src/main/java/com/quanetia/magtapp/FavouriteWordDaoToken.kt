/*
 * Captures FavouriteWordDao as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.FavouriteWordDao
import org.kodein.di.TypeReference

class FavouriteWordDaoToken : TypeReference<FavouriteWordDao>()
