/*
 * Subclassing fixes DataStoreProvider as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import datastore.DataStoreProvider
import org.kodein.di.TypeReference

class DataStoreProviderTypeToken : TypeReference<DataStoreProvider>()
