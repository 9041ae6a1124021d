/*
 * Captures MagNoteDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagNoteDao
import org.kodein.di.TypeReference

internal class MagNoteDaoTypeToken : TypeReference<MagNoteDao>()
