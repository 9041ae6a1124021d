/*
 * GenericDataProvider type token, the first argument that VeVeAdRepositoryImplProvider resolves.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.ixnora.GenericDataProvider

val GenericDataProviderTypeRef = object : TypeReference<GenericDataProvider>() {}
