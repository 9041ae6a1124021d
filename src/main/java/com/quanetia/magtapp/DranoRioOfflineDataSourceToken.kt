package com.quanetia.magtapp

import app.data.offline.DranoRioOfflineDataSource
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to DranoRioOfflineDataSource and declares no
 * members.
 */
class DranoRioOfflineDataSourceToken : TypeReference<DranoRioOfflineDataSource>()
