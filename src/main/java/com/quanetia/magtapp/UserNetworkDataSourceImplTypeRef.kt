package com.quanetia.magtapp

import app.network.UserNetworkDataSourceImpl
import s40.y_2

/**
 * Empty body; the concrete UserNetworkDataSourceImpl type argument is its only content.
 */
class UserNetworkDataSourceImplTypeRef : y_2<UserNetworkDataSourceImpl>() {
}
