package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.NewsDao
import typetoken.TypeToken2

/**
 * Resolves the NewsDao backing NewsOfflineDataSource.
 */
class NewsDaoToken : TypeToken2<NewsDao>()
