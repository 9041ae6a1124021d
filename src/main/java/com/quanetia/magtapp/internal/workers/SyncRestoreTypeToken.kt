package com.quanetia.magtapp.internal.workers

import app.network.TappService
import s40.y_2

// Keeps the generic type argument TappService available at runtime.
class SyncRestoreTypeToken : y_2<TappService>()
