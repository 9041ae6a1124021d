package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OtherWordDao
import s40.y_2

/**
 * Fixes OtherWordDao as the type argument recorded in this supertype.
 */
internal class OtherWordDaoTypeToken : y_2<OtherWordDao>()
