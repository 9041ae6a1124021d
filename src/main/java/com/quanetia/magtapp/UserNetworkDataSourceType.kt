package com.quanetia.magtapp

import app.network.UserNetworkDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to UserNetworkDataSource.
 */
class UserNetworkDataSourceType : y_2<UserNetworkDataSource>()
