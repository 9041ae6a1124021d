package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MNotesDao
import s40.y_2

/**
 * Fixes MNotesDao as the type argument recorded in this supertype.
 */
internal class MNotesDaoTypeToken : y_2<MNotesDao>()
