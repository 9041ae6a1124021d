package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.NewsDao
import s40.y_2

/**
 * Fixes NewsDao as the type argument recorded in this supertype.
 */
internal class NewsDaoTypeToken : y_2<NewsDao>()
