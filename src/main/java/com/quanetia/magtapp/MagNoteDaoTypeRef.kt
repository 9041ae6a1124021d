package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteDao
import s40.y_2

/**
 * Declares no members; its MagNoteDao type argument is its only content.
 */
class MagNoteDaoTypeRef : y_2<MagNoteDao>() {
}
