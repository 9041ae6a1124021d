package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagGameDao
import s40.y_2

/**
 * Type key whose generic argument MagGameDao names the binding looked up.
 */
class MagGameDaoTypeToken : y_2<MagGameDao>()
