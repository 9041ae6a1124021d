package com.quanetia.magtapp

import android.app.Application
import app.dalrevo.home.DalreVoViewModelFactory
import dalrevo.DalreVoRepository
import s40.c0_2
import s40.y_2
import v40.j_2

object ServiceBundleFactory : (j_2<*>) -> DalreVoViewModelFactory {
    override fun invoke(provider: j_2<*>): DalreVoViewModelFactory {
        // ServiceBundleTypeToken resolves to DalreVoRepository and is passed first. The Application
        // from the nested token goes second.
        return DalreVoViewModelFactory(
            provider.c().a(c0_2.c(ServiceBundleTypeToken()), null),
            provider.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }

    class ServiceBundleTypeToken : y_2<DalreVoRepository>()
    class ApplicationTypeToken : y_2<Application>()
}
