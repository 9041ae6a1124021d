/*
 * Captures DeviceDetailProvider, the same type DeviceDetailProviderToken captures.
 */
package com.quanetia.magtapp

import app.ixnora.DeviceDetailProvider
import org.kodein.di.TypeReference

class UserNetworkDeviceDetailProviderToken : TypeReference<DeviceDetailProvider>()
