package com.quanetia.magtapp

import app.data.offline.DranoRioOfflineDataSource
import s40.y_2

/**
 * Fixes DranoRioOfflineDataSource as the type argument recorded in this supertype.
 */
internal class DranoRioOfflineDataSourceTypeToken : y_2<DranoRioOfflineDataSource>()
