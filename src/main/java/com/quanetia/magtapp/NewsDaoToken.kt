/*
 * Keys NewsDao for NewsOfflineDataSourceProvider's dao argument, looked up before the Context.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.NewsDao
import org.kodein.di.TypeReference

class NewsDaoToken : TypeReference<NewsDao>()
