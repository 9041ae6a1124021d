package com.quanetia.magtapp

import app.ixnora.DeviceDetailProvider
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DeviceDetailProvider and declares no members.
 */
class DeviceDetailProviderToken : y_2<DeviceDetailProvider>()
