package com.quanetia.magtapp

import app.network.DalreVoOOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to DalreVoOOfflineDataSource, used as localDataSource.
 */
class DalreVoOfflineDataSourceType : TypeReference<DalreVoOOfflineDataSource>()
