package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to DalreVoOfflineDataSource, used as localDataSource.
 */
class DalreVoOfflineDataSourceType : TypeReference<DalreVoOfflineDataSource>()
