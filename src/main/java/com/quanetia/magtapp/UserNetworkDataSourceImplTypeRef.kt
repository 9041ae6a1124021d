package com.quanetia.magtapp

import app.network.UserNetworkDataSourceImpl
import org.kodein.di.TypeReference

/**
 * Empty subclass; only its UserNetworkDataSourceImpl type argument distinguishes it.
 */
class UserNetworkDataSourceImplTypeRef : TypeReference<UserNetworkDataSourceImpl>() {
}
