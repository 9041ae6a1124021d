package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference

/**
 * Resolves the GenericDataProvider given to AuthService.createAuthService.
 */
class GenericDataProviderToken : TypeReference<GenericDataProvider>()
