package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import s40.y_2

/**
 * Subclassing fixes MagBookmarkDao as a superclass type argument that reflection can read.
 */
class MagBookmarkDaoTypeToken : y_2<MagBookmarkDao>()
