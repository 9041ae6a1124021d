package com.quanetia.magtapp

import android.app.Application
import binding.ProviderScope
import app.ixvaren.viewmodel.HashtagViewModelFactory
import kotlin.jvm.internal.Lambda
import peltator.IxvaRenDataSource
import typetoken.ReflectionFactory

/**
 * Builds a new HashtagViewModelFactory on each call in a ProviderScope, resolving both
 * dependencies from the scope's container.
 */
internal class HashtagViewModelFactoryProvider internal constructor() : Lambda<HashtagViewModelFactory>(1), (ProviderScope<out Any>) -> HashtagViewModelFactory {
    /**
     * Each getInstance passes null as the second argument; a failed lookup or wrong type throws on
     * the cast.
     */
    override fun invoke(provider: ProviderScope<out Any>): HashtagViewModelFactory {
        return HashtagViewModelFactory(
            dataSource = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.HashtagIxvaRenDataSourceToken()), null) as IxvaRenDataSource,
            application = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.HashtagApplicationToken()), null) as Application,
        )
    }

    /**
     * One shared stateless instance suffices because invoke holds no state between calls.
     */
    companion object {
        val instance = HashtagViewModelFactoryProvider()
    }
}
