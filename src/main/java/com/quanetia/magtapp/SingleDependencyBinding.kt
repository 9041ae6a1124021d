package com.quanetia.magtapp

import app.base.viewmodel.AppViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds an AppViewModelFactory whose only input is the Application fetched through
 * provider.dkodein.Instance.
 */
internal object SingleDependencyBinding : Function1<NoArgBindingKodein<*>, AppViewModelFactory> {
    override fun invoke(provider: NoArgBindingKodein<*>): AppViewModelFactory {
        // The Application is fetched through its own SingleDependencyApplicationType marker.
        return AppViewModelFactory(
            context = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.SingleDependencyApplicationType()), null
            )
        )
    }
}
