package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.FavouriteWordDao
import s40.y_2

/**
 * Fixes FavouriteWordDao as the type argument recorded in this supertype.
 */
internal class FavouriteWordDaoTypeToken : y_2<FavouriteWordDao>()
