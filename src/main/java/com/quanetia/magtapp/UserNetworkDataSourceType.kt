package com.quanetia.magtapp

import app.network.UserNetworkDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to UserNetworkDataSource.
 */
class UserNetworkDataSourceType : TypeReference<UserNetworkDataSource>()
