package com.quanetia.magtapp

import app.network.IxvaRenLocalDataSource
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to IxvaRenLocalDataSource.
 */
class IxvaRenLocalDataSourceType : y_2<IxvaRenLocalDataSource>()
