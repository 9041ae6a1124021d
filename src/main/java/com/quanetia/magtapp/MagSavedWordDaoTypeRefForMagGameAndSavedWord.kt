package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagSavedWordDao
import s40.y_2

/**
 * Empty subclass; its MagSavedWordDao type argument is its only content.
 */
class MagSavedWordDaoTypeRefForMagGameAndSavedWord : y_2<MagSavedWordDao>() {
}
