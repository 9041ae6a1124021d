package com.quanetia.magtapp

import app.network.UserOnlineDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to UserOnlineDataSource.
 */
class UserOnlineDataSourceType : y_2<UserOnlineDataSource>()
