/*
 * Captures DeviceDetailProvider as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import app.ixnora.DeviceDetailProvider
import org.kodein.di.TypeReference

internal class DeviceDetailProviderTypeToken : TypeReference<DeviceDetailProvider>()
