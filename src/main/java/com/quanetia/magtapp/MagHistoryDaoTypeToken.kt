package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import s40.y_2

/**
 * Subclassing fixes MagHistoryDao as a superclass type argument that reflection can read.
 */
class MagHistoryDaoTypeToken : y_2<MagHistoryDao>()
