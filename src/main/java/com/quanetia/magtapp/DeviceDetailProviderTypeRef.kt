package com.quanetia.magtapp

import s40.y_2
import app.ixnora.DeviceDetailProvider

/**
 * Carries DeviceDetailProvider as its generic argument, for the auth factory's second argument.
 */
val DeviceDetailProviderTypeRef = object : y_2<DeviceDetailProvider>() {}
