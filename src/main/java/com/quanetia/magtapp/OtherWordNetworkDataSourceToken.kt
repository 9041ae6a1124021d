/*
 * Captures OtherWordNetworkDataSource as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.network.OtherWordNetworkDataSource
import org.kodein.di.TypeReference

class OtherWordNetworkDataSourceToken : TypeReference<OtherWordNetworkDataSource>()
