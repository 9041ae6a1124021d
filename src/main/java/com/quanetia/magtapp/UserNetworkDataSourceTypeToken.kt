package com.quanetia.magtapp

import app.network.UserNetworkDataSource
import s40.y_2

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val userNetworkDataSourceTypeToken = object : y_2<UserNetworkDataSource>() {}
