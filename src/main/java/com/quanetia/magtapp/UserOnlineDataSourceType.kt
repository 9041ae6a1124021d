package com.quanetia.magtapp

import app.network.UserOnlineDataSource
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to UserOnlineDataSource.
 */
class UserOnlineDataSourceType : TypeReference<UserOnlineDataSource>()
