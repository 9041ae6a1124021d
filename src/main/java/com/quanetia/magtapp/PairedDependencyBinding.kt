package com.quanetia.magtapp

import app.mediapost.MediaPostViewModelFactory
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds a MediaPostViewModelFactory from two values that it fetches through provider.c().a.
 */
internal object PairedDependencyBinding : l_2<j_2<*>, MediaPostViewModelFactory> {
    override fun invoke(provider: j_2<*>): MediaPostViewModelFactory {
        // Each argument passes a fresh marker instance through c0_2.c, with null as the second
        // argument.
        return MediaPostViewModelFactory(
            repository = provider.c().a(
                c0_2.c(com.quanetia.magtapp.IxvaRenDataSourceType()), null
            ),
            application = provider.c().a(
                c0_2.c(com.quanetia.magtapp.PairedDependencyApplicationType()), null
            )
        )
    }
}
