/*
 * Returns a fresh LocalStore on every invocation and leaves the container context unused.
 */
package com.quanetia.magtapp

import store.LocalStore
import org.kodein.di.bindings.NoArgBindingKodein

internal object LocalStoreProvider : (NoArgBindingKodein<*>) -> LocalStore {
    override fun invoke(provider: NoArgBindingKodein<*>): LocalStore {
        return LocalStore()
    }
}
