package com.quanetia.magtapp.internal.workers

import app.network.TappService
import org.kodein.di.TypeReference

// Keeps the generic type argument TappService available at runtime.
class SyncRestoreTypeToken : TypeReference<TappService>()
