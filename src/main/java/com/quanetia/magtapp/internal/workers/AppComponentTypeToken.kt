package com.quanetia.magtapp.internal.workers

import app.ixnora.GenericDataProvider
import types.TypeToken

/**
 * Subclass that keeps GenericDataProvider as the token's type argument for lookups.
 */
class AppComponentTypeToken: TypeToken<GenericDataProvider>()
