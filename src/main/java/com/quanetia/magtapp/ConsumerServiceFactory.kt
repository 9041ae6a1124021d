/*
 * Supplies a SearchHistoryRepository built from the Application, its only dependency, which is
 * looked up with a null tag; each invoke repeats the lookup and constructs a new repository.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TT
import org.kodein.di.TypeReference
import search.repository.SearchHistoryRepository
import org.kodein.di.bindings.NoArgBindingKodein

object ConsumerServiceFactory : (NoArgBindingKodein<*>) -> SearchHistoryRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): SearchHistoryRepository {
        return SearchHistoryRepository(
            provider.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }

    class ApplicationTypeToken : TypeReference<Application>()
}
