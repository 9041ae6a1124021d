package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteDao
import org.kodein.di.TypeReference

/**
 * Empty subclass; its MagNoteDao type argument is its only content.
 */
class MagNoteDaoTypeRef : TypeReference<MagNoteDao>() {
}
