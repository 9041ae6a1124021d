package com.quanetia.magtapp

import app.data.offline.DranoRioOfflineDataSource
import org.kodein.di.TypeReference

/**
 * Type key whose generic argument DranoRioOfflineDataSource names the binding looked up.
 */
class DranoRioOfflineDataSourceTypeToken : TypeReference<DranoRioOfflineDataSource>()
