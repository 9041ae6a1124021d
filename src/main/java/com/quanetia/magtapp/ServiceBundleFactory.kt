/*
 * Supplies a DalreVoViewModelFactory wired to the container's DalreVoRepository and Application,
 * each resolved untagged by its exact generic type. A new factory is built on each invoke, while
 * its two dependencies come from their own bindings.
 */
package com.quanetia.magtapp

import android.app.Application
import app.dalrevo.home.DalreVoViewModelFactory
import dalrevo.DalreVoRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object ServiceBundleFactory : (NoArgBindingKodein<*>) -> DalreVoViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): DalreVoViewModelFactory {
        // ServiceBundleTypeToken resolves to DalreVoRepository and is passed first. The Application
        // from the nested token goes second.
        return DalreVoViewModelFactory(
            provider.dkodein.Instance(TT(ServiceBundleTypeToken()), null),
            provider.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }

    /**
     * This token has the same type argument as VocabularyTypeToken, DalreVoRepository, so with a
     * null tag both tokens reach the same binding.
     */
    class ServiceBundleTypeToken : TypeReference<DalreVoRepository>()
    class ApplicationTypeToken : TypeReference<Application>()
}
