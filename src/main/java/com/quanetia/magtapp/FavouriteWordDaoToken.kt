package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.FavouriteWordDao
import typetoken.TypeToken2

/**
 * Subclass keeps FavouriteWordDao as a runtime type argument for container lookups.
 */
class FavouriteWordDaoToken : TypeToken2<FavouriteWordDao>()
