package com.quanetia.magtapp

import app.data.offline.DranoRioOfflineDataSource
import s40.y_2

/**
 * Type key whose generic argument DranoRioOfflineDataSource names the binding looked up.
 */
class DranoRioOfflineDataSourceTypeToken : y_2<DranoRioOfflineDataSource>()
