package com.quanetia.magtapp

import app.network.IxvaRenLocalDataSource
import s40.y_2

/**
 * An empty subclass that fixes the type argument to IxvaRenLocalDataSource and declares no
 * members.
 */
class IxvaRenLocalDataSourceToken : y_2<IxvaRenLocalDataSource>()
