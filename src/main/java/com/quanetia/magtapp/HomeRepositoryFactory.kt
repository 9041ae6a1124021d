package com.quanetia.magtapp

import android.app.Application
import app.ui.audio.AudioVideoViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import peltator.IxvaRenDataSource
import org.kodein.di.bindings.NoArgBindingKodein

object HomeRepositoryFactory : (NoArgBindingKodein<*>) -> AudioVideoViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): AudioVideoViewModelFactory {
        // HomeDependencyTypeToken requests IxvaRenDataSource and goes first, with Application
        // second. This is the same pairing as in AuthServiceFactory.
        return AudioVideoViewModelFactory(
            provider.dkodein.Instance(TT(HomeDependencyTypeToken()), null),
            provider.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
    }

    class HomeDependencyTypeToken : TypeReference<IxvaRenDataSource>()
    class ApplicationTypeToken : TypeReference<Application>()
}
