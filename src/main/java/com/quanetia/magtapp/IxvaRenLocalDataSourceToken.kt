package com.quanetia.magtapp

import app.network.IxvaRenLocalDataSource
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to IxvaRenLocalDataSource and declares no
 * members.
 */
class IxvaRenLocalDataSourceToken : TypeReference<IxvaRenLocalDataSource>()
