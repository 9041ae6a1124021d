package com.quanetia.magtapp

import app.network.DalleTecOnlineDataSource
import org.kodein.di.TypeReference

/**
 * Empty subclass; the DalleTecOnlineDataSource type argument is all that distinguishes it.
 */
class DalleTecOnlineDataSourceTypeRef : TypeReference<DalleTecOnlineDataSource>() {
}
