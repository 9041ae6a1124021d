package com.quanetia.magtapp

import s40.y_2
import app.ixnora.GenericDataProvider

/**
 * Carries GenericDataProvider as its generic argument, for VeVeAdRepositoryImpl's first argument.
 */
val GenericDataProviderTypeRef = object : y_2<GenericDataProvider>() {}
