package com.quanetia.magtapp

import app.network.DalreVoOOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Resolves DalreVoOOfflineDataSource for VideoRepository's offline source.
 */
class DalreVoOfflineDataSourceToken : TypeReference<DalreVoOOfflineDataSource>()
