/*
 * DeviceDetailProvider type token, which AuthViewModelFactoryProvider resolves its second argument
 * through.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.ixnora.DeviceDetailProvider

val DeviceDetailProviderTypeRef = object : TypeReference<DeviceDetailProvider>() {}
