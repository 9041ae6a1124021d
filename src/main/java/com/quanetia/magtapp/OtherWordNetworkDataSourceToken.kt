package com.quanetia.magtapp

import app.network.OtherWordNetworkDataSource
import typetoken.TypeToken2

/**
 * Subclass keeps OtherWordNetworkDataSource as a runtime type argument for container lookups.
 */
class OtherWordNetworkDataSourceToken : TypeToken2<OtherWordNetworkDataSource>()
