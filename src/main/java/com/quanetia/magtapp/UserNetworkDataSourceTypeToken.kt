/*
 * The anonymous subclass records UserNetworkDataSource as a type argument that is readable at
 * runtime.
 */
package com.quanetia.magtapp

import app.network.UserNetworkDataSource
import org.kodein.di.TypeReference

val userNetworkDataSourceTypeToken = object : TypeReference<UserNetworkDataSource>() {}
