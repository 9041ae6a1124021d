package com.quanetia.magtapp

import store.LocalStore
import v40.j_2

/**
 * Takes no dependencies; each call returns a new LocalStore.
 */
internal object LocalStoreProvider : (j_2<out Any>) -> LocalStore {
    override fun invoke(provider: j_2<out Any>): LocalStore {
        return LocalStore()
    }
}
