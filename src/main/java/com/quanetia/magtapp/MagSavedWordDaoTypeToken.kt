package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagSavedWordDao
import s40.y_2

/**
 * Fixes MagSavedWordDao as the type argument recorded in this supertype.
 */
internal class MagSavedWordDaoTypeToken : y_2<MagSavedWordDao>()
