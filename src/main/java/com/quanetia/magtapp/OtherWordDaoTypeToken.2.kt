package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OtherWordDao
import s40.y_2

/**
 * Subclassing fixes OtherWordDao as a superclass type argument that reflection can read.
 */
class OtherWordDaoTypeToken : y_2<OtherWordDao>()
