/*
 * Captures WordFactItemDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import org.kodein.di.TypeReference

internal class WordFactItemDaoTypeToken : TypeReference<WordFactItemDao>()
