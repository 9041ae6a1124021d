package com.quanetia.magtapp

import lanvalix.DalreVoViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds DalreVoViewModelFactory from six container lookups. Their order must match the
 * constructor: docs repository, notes source, word repository, book repository, Application,
 * AdsProvider.
 */
internal object DalreVoViewModelFactoryProvider : (NoArgBindingKodein<*>) -> DalreVoViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): DalreVoViewModelFactory {
        return DalreVoViewModelFactory(
            provider.dkodein.Instance(TT(LanvaRaRepositoryTypeToken()), null),
            provider.dkodein.Instance(TT(NotesLocalDataSourceTypeToken()), null),
            provider.dkodein.Instance(TT(WordRepositoryTypeToken()), null),
            provider.dkodein.Instance(TT(BookRepositoryTypeToken()), null),
            provider.dkodein.Instance(TT(DalreVoApplicationTypeToken()), null),
            provider.dkodein.Instance(TT(DalreVoAdsProviderTypeToken()), null)
        )
    }
}
