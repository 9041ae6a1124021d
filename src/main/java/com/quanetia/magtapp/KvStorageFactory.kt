/*
 * Creates an IdiomsViewModelFactory per call from the OtherWordRepository and the value bound to
 * KvStorageDaoTypeToken, both resolved untagged in that order.
 */
package com.quanetia.magtapp

import app.idioms.IdiomsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object KvStorageFactory : (NoArgBindingKodein<*>) -> IdiomsViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): IdiomsViewModelFactory =
        IdiomsViewModelFactory(
            provider.dkodein.Instance(TT(OtherWordRepositoryTypeToken()), null),
            provider.dkodein.Instance(TT(KvStorageDaoTypeToken()), null)
        )
}
