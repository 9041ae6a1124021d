/*
 * Builds a CategoryVideoViewModelFactory from two container lookups, an IxvaRenDataSource and the
 * Application, each fetched by its exact type with a null tag on every invoke. The nested token
 * classes subclass TypeReference so that each lookup carries its full generic type to Kodein.
 */
package com.quanetia.magtapp

import android.app.Application
import ui.video.category.CategoryVideoViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import peltator.IxvaRenDataSource
import org.kodein.di.bindings.NoArgBindingKodein

object AuthServiceFactory : (NoArgBindingKodein<*>) -> CategoryVideoViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): CategoryVideoViewModelFactory {
        // AuthTypeToken requests a IxvaRenDataSource and is passed first. The Application lookup
        // is passed second.
        return CategoryVideoViewModelFactory(
            provider.dkodein.Instance(TT(AuthTypeToken()), null),
            provider.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }

    class AuthTypeToken : TypeReference<IxvaRenDataSource>()
    class ApplicationTypeToken : TypeReference<Application>()
}
