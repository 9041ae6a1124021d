package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteDao
import s40.y_2

/**
 * Fixes MagNoteDao as the type argument recorded in this supertype.
 */
internal class MagNoteDaoTypeToken : y_2<MagNoteDao>()
