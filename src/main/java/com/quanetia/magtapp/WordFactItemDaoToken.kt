/*
 * Captures WordFactItemDao as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import org.kodein.di.TypeReference

class WordFactItemDaoToken : TypeReference<WordFactItemDao>()
