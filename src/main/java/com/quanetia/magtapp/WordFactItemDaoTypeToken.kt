package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import s40.y_2

/**
 * Fixes WordFactItemDao as the type argument recorded in this supertype.
 */
internal class WordFactItemDaoTypeToken : y_2<WordFactItemDao>()
