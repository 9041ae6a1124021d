package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagGameDao
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to MagGameDao.
 */
class MagGameDaoTypeToken : y_2<MagGameDao>()
