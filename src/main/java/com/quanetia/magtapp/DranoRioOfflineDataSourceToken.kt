package com.quanetia.magtapp

import app.data.offline.DranoRioOfflineDataSource
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DranoRioOfflineDataSource and declares no
 * members.
 */
class DranoRioOfflineDataSourceToken : y_2<DranoRioOfflineDataSource>()
