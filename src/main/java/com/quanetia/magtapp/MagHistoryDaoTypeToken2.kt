package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import s40.y_2

/**
 * This is a second MagHistoryDao token, the same type as MagHistoryDaoTypeToken.
 */
class MagHistoryDaoTypeToken2 : y_2<MagHistoryDao>()
