package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import typetoken.TypeToken2

/**
 * Subclass keeps WordFactItemDao as a runtime type argument for container lookups.
 */
class WordFactItemDaoToken : TypeToken2<WordFactItemDao>()
