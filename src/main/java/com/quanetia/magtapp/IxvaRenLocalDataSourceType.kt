package com.quanetia.magtapp

import app.network.IxvaRenLocalDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to IxvaRenLocalDataSource.
 */
class IxvaRenLocalDataSourceType : TypeReference<IxvaRenLocalDataSource>()
