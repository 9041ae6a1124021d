package com.quanetia.magtapp

import datastore.DataStoreProvider
import s40.y_2

/**
 * Subclassing fixes DataStoreProvider as a superclass type argument that reflection can read.
 */
class DataStoreProviderTypeToken : y_2<DataStoreProvider>()
