package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagGameDao
import s40.y_2

/**
 * Declares no members; only the MagGameDao type argument sets it apart.
 */
class MagGameDaoTypeRefForMagGameAndSavedWord : y_2<MagGameDao>() {
}
