package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import s40.y_2

/**
 * Fixes DalreVoOfflineDataSource as the type argument recorded in this supertype.
 */
internal class DalreVoOfflineDataSourceTypeToken : y_2<DalreVoOfflineDataSource>()
