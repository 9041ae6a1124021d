package com.quanetia.magtapp

import app.network.DalreVoOnlineDataSource
import org.kodein.di.TypeReference

/**
 * Fixes DalreVoOnlineDataSource as the type argument recorded in this supertype.
 */
internal class DalreVoOnlineDataSourceTypeToken : TypeReference<DalreVoOnlineDataSource>()
