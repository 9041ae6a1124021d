package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import typetoken.TypeToken2

/**
 * Resolves DalreVoOfflineDataSource for VideoRepository's offline source.
 */
class DalreVoOfflineDataSourceToken : TypeToken2<DalreVoOfflineDataSource>()
