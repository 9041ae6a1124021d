package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import s40.y_2

/**
 * Despite the Provider suffix, this is a type reference for MagBookmarkDao.
 */
val MagBookmarkDaoProvider = object : y_2<MagBookmarkDao>() {}
