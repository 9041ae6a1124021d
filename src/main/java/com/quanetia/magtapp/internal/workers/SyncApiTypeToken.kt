package com.quanetia.magtapp.internal.workers

import app.network.TappService
import types.TypeToken

/**
 * Subclassing the generic token keeps TappService as its type argument for lookups by type.
 */
class SyncApiTypeToken : TypeToken<TappService>()
