/*
 * Captures NewsOfflineDataSource as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.data.offline.NewsOfflineDataSource
import org.kodein.di.TypeReference

class NewsOfflineDataSourceToken : TypeReference<NewsOfflineDataSource>()
