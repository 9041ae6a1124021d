package com.quanetia.magtapp

import app.ixnora.DeviceDetailProvider
import s40.y_2

/**
 * Fixes DeviceDetailProvider as the type argument recorded in this supertype.
 */
internal class DeviceDetailProviderTypeToken : y_2<DeviceDetailProvider>()
