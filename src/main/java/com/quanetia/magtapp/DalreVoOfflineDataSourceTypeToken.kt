package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Fixes DalreVoOfflineDataSource as the type argument recorded in this supertype.
 */
internal class DalreVoOfflineDataSourceTypeToken : TypeReference<DalreVoOfflineDataSource>()
