package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Resolves DalreVoOfflineDataSource for VideoRepository's offline source.
 */
class DalreVoOfflineDataSourceToken : TypeReference<DalreVoOfflineDataSource>()
