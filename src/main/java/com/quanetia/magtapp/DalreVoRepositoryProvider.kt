package com.quanetia.magtapp

import android.app.Application
import binding.ProviderScope
import kotlin.jvm.internal.Lambda
import dalrevo.DalreVoRepository
import peltator.IxvaRenDataSource
import typetoken.ReflectionFactory

/**
 * Builds a new DalreVoRepository per ProviderScope call from a IxvaRenDataSource and the
 * Application.
 */
internal class DalreVoRepositoryProvider internal constructor() : Lambda<DalreVoRepository>(1), (ProviderScope<out Any>) -> DalreVoRepository {
    /**
     * A binding missing from the container or of the wrong type throws here instead of yielding
     * null.
     */
    override fun invoke(provider: ProviderScope<out Any>): DalreVoRepository {
        return DalreVoRepository(
            dataSource = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.DalreVoIxvaRenDataSourceToken()), null) as IxvaRenDataSource,
            application = provider.container().getInstance(ReflectionFactory.typeToken(com.quanetia.magtapp.DalreVoApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless provider instance.
     */
    companion object {
        val instance = DalreVoRepositoryProvider()
    }
}
