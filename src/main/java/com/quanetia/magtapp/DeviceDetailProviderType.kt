package com.quanetia.magtapp

import app.ixnora.DeviceDetailProvider
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to DeviceDetailProvider, used by
 * TripleDependencyBinding.
 */
class DeviceDetailProviderType : y_2<DeviceDetailProvider>()
