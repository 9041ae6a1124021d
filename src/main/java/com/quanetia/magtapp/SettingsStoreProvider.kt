/*
 * Binding function that returns a new SettingsStore on each invoke; it looks nothing up, so it
 * works whatever else the container holds.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import kotlin.jvm.internal.Lambda
import settings.SettingsStore

internal class SettingsStoreProvider internal constructor() : Lambda<SettingsStore>(1), (NoArgBindingKodein<*>) -> SettingsStore {
    override fun invoke(provider: NoArgBindingKodein<*>): SettingsStore {
        return SettingsStore()
    }

    companion object {
        val instance = SettingsStoreProvider()
    }
}
