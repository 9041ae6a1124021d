package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * Carries android.content.Context as its generic argument, for DeviceInfoCollectorProvider.
 */
val ContextTypeRef = object : y_2<Context>() {}
