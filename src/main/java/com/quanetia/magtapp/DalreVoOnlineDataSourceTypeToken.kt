package com.quanetia.magtapp

import app.network.DalreVoOnlineDataSource
import s40.y_2

/**
 * Fixes DalreVoOnlineDataSource as the type argument recorded in this supertype.
 */
internal class DalreVoOnlineDataSourceTypeToken : y_2<DalreVoOnlineDataSource>()
