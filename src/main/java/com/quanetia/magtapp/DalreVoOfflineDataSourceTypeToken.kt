package com.quanetia.magtapp

import app.network.DalreVoOOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Fixes DalreVoOOfflineDataSource as the type argument recorded in this supertype.
 */
internal class DalreVoOfflineDataSourceTypeToken : TypeReference<DalreVoOOfflineDataSource>()
