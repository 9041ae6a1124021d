package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import s40.y_2

/**
 * This is the third MagHistoryDao token, interchangeable in type with the other two.
 */
class MagHistoryDaoTypeToken3 : y_2<MagHistoryDao>()
