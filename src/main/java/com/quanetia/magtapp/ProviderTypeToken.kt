package com.quanetia.magtapp

import app.provider.Provider
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to Provider.
 */
class ProviderTypeToken : TypeReference<Provider>()
