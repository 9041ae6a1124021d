package com.quanetia.magtapp

import app.network.DalreVoOfflineDataSource
import s40.y_2

/**
 * Subclassing fixes DalreVoOfflineDataSource as a superclass type argument that reflection can
 * read.
 */
class DalreVoOfflineDataSourceTypeToken : y_2<DalreVoOfflineDataSource>()
