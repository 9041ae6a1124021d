/*
 * Captures NewsOnlineDataSource as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.network.NewsOnlineDataSource
import org.kodein.di.TypeReference

class NewsOnlineDataSourceToken : TypeReference<NewsOnlineDataSource>()
