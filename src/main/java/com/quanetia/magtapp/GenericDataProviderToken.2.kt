package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import s40.y_2

/**
 * An empty subclass that fixes the type argument to GenericDataProvider and declares no members.
 */
class GenericDataProviderToken : y_2<GenericDataProvider>()
