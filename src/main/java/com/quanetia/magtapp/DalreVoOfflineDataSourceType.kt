package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to DalreVoOfflineDataSource, used as localDataSource.
 */
class DalreVoOfflineDataSourceType : y_2<DalreVoOfflineDataSource>()
