package com.quanetia.magtapp

import app.base.viewmodel.AppViewModelFactory
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds an AppViewModelFactory whose only input is the Application fetched through
 * provider.c().a.
 */
internal object SingleDependencyBinding : l_2<j_2<*>, AppViewModelFactory> {
    override fun invoke(provider: j_2<*>): AppViewModelFactory {
        // The Application is fetched through its own SingleDependencyApplicationType marker.
        return AppViewModelFactory(
            application = provider.c().a(
                c0_2.c(com.quanetia.magtapp.SingleDependencyApplicationType()), null
            )
        )
    }
}
