/*
 * Subclassing fixes OtherWordNetworkDataSource as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import app.network.OtherWordNetworkDataSource
import org.kodein.di.TypeReference

class OtherWordNetworkDataSourceTypeToken : TypeReference<OtherWordNetworkDataSource>()
