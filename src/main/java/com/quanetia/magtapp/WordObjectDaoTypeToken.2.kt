package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.WordObjectDao
import s40.y_2

/**
 * Fixes WordObjectDao as the type argument recorded in this supertype.
 */
internal class WordObjectDaoTypeToken : y_2<WordObjectDao>()
