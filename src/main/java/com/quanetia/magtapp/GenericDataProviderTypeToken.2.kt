package com.quanetia.magtapp

import s40.y_2
import app.ixnora.GenericDataProvider

/**
 * Subclassing fixes GenericDataProvider as a superclass type argument that reflection can read.
 */
class GenericDataProviderTypeToken : y_2<GenericDataProvider>()
