package com.quanetia.magtapp

import app.network.UserNetworkDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to UserNetworkDataSource (the user online data source).
 */
class UserOnlineDataSourceType : TypeReference<UserNetworkDataSource>()
