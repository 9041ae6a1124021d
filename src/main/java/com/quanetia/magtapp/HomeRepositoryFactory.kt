package com.quanetia.magtapp

import android.app.Application
import app.ui.audio.AudioVideoViewModelFactory
import s40.c0_2
import s40.y_2
import peltator.IxvaRenDataSource
import v40.j_2

object HomeRepositoryFactory : (j_2<*>) -> AudioVideoViewModelFactory {
    override fun invoke(provider: j_2<*>): AudioVideoViewModelFactory {
        // HomeDependencyTypeToken requests IxvaRenDataSource and goes first, with Application
        // second. This is the same pairing as in AuthServiceFactory.
        return AudioVideoViewModelFactory(
            provider.c().a(c0_2.c(HomeDependencyTypeToken()), null),
            provider.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }

    class HomeDependencyTypeToken : y_2<IxvaRenDataSource>()
    class ApplicationTypeToken : y_2<Application>()
}
