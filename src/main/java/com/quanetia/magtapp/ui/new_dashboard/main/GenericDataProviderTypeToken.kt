/*
 * Kodein type reference that carries GenericDataProvider as a type for dependency lookups.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import org.kodein.di.TypeReference
import app.ixnora.GenericDataProvider

class GenericDataProviderTypeToken : TypeReference<GenericDataProvider>()
