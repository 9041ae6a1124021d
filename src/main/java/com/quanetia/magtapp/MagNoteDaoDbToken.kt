package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import typetoken.TypeToken2

/**
 * Resolves the MagTappDb whose magNoteDao this provider exposes.
 */
class MagNoteDaoDbToken : TypeToken2<MagTappDb>()
