package com.quanetia.magtapp

import app.mediapost.MediaPostViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a MediaPostViewModelFactory from two values that it fetches through provider.dkodein.Instance.
 */
internal object PairedDependencyBinding : Function1<NoArgBindingKodein<*>, MediaPostViewModelFactory> {
    override fun invoke(provider: NoArgBindingKodein<*>): MediaPostViewModelFactory {
        // Each argument passes a fresh marker instance through TT, with null as the second
        // argument.
        return MediaPostViewModelFactory(
            repository = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.IxvaRenDataSourceType()), null
            ),
            context = provider.dkodein.Instance(
                TT(com.quanetia.magtapp.PairedDependencyApplicationType()), null
            )
        )
    }
}
