/*
 * Keys MagTappDb for MagNoteDaoProvider, which calls magNoteDao() on the result.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

class MagNoteDaoDbToken : TypeReference<MagTappDb>()
