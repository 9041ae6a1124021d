package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import s40.y_2

/**
 * Fixes GenericDataProvider as the type argument recorded in this supertype.
 */
internal class GenericDataProviderTypeToken : y_2<GenericDataProvider>()
