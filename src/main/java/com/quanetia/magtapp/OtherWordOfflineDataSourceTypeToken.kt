/*
 * Subclassing fixes OtherWordOfflineDataSource as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import app.data.offline.OtherWordOfflineDataSource
import org.kodein.di.TypeReference

class OtherWordOfflineDataSourceTypeToken : TypeReference<OtherWordOfflineDataSource>()
