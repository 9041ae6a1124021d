package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao
import s40.y_2

/**
 * Subclassing fixes OtherSavedWordDao as a superclass type argument that reflection can read.
 */
class OtherSavedWordDaoTypeToken : y_2<OtherSavedWordDao>()
