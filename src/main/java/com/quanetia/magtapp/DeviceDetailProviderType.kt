package com.quanetia.magtapp

import app.ixnora.DeviceDetailProvider
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to DeviceDetailProvider, used by
 * TripleDependencyBinding.
 */
class DeviceDetailProviderType : TypeReference<DeviceDetailProvider>()
