/*
 * Captures MNotesDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MNotesDao
import org.kodein.di.TypeReference

internal class MNotesDaoTypeToken : TypeReference<MNotesDao>()
