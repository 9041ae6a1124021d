package com.quanetia.magtapp

import app.network.DalleTecOnlineDataSource
import s40.y_2

/**
 * Empty subclass; the DalleTecOnlineDataSource type argument is all that distinguishes it.
 */
class DalleTecOnlineDataSourceTypeRef : y_2<DalleTecOnlineDataSource>() {
}
