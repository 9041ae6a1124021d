/*
 * Assembles a NewsRepository from the online news source, the offline news source and the
 * Application, resolved in that order and passed by position to the constructor. Each invoke
 * repeats all three lookups, and the factory itself caches nothing.
 */
package com.quanetia.magtapp

import android.app.Application
import app.network.NewsOnlineDataSource
import app.data.offline.NewsOfflineDataSource
import app.repository.NewsRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object CompositeServiceFactory : (NoArgSimpleBindingKodein<*>) -> NewsRepository {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): NewsRepository {
        return NewsRepository(
            singleton.dkodein.Instance(TT(FirstDependencyTypeToken()), null),
            singleton.dkodein.Instance(TT(SecondDependencyTypeToken()), null),
            singleton.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }

    /**
     * The names say First and Second, but only the type arguments, online then offline, decide
     * which bindings are selected.
     */
    class FirstDependencyTypeToken : TypeReference<NewsOnlineDataSource>()
    class SecondDependencyTypeToken : TypeReference<NewsOfflineDataSource>()
    class ApplicationTypeToken : TypeReference<Application>()
}
