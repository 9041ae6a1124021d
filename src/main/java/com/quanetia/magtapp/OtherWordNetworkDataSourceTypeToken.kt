package com.quanetia.magtapp

import app.network.OtherWordNetworkDataSource
import s40.y_2

/**
 * Subclassing fixes OtherWordNetworkDataSource as a superclass type argument that reflection can
 * read.
 */
class OtherWordNetworkDataSourceTypeToken : y_2<OtherWordNetworkDataSource>()
