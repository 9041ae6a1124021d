package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import app.ixvaren.viewmodel.HashtagViewModelFactory
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT

/**
 * Builds a new HashtagViewModelFactory on each call in a NoArgBindingKodein, resolving both
 * dependencies from the scope's container.
 */
internal class HashtagViewModelFactoryProvider internal constructor() : Lambda<HashtagViewModelFactory>(1), (NoArgBindingKodein<*>) -> HashtagViewModelFactory {
    /**
     * Each Instance passes null as the second argument; a failed lookup or wrong type throws on
     * the type check.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): HashtagViewModelFactory {
        return HashtagViewModelFactory(
            repository = provider.dkodein.Instance(TT(com.quanetia.magtapp.HashtagIxvaRenDataSourceToken()), null),
            context = provider.dkodein.Instance(TT(com.quanetia.magtapp.HashtagApplicationToken()), null),
        )
    }

    /**
     * One shared stateless instance suffices because invoke holds no state between calls.
     */
    companion object {
        val instance = HashtagViewModelFactoryProvider()
    }
}
