package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import typetoken.TypeToken2

/**
 * Resolves the GenericDataProvider given to AuthService.factory.
 */
class GenericDataProviderToken : TypeToken2<GenericDataProvider>()
