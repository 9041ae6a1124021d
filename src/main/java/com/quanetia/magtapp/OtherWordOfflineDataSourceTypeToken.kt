package com.quanetia.magtapp

import app.data.offline.OtherWordOfflineDataSource
import s40.y_2

/**
 * Subclassing fixes OtherWordOfflineDataSource as a superclass type argument that reflection can
 * read.
 */
class OtherWordOfflineDataSourceTypeToken : y_2<OtherWordOfflineDataSource>()
