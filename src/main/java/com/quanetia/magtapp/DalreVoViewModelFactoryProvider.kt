package com.quanetia.magtapp

import lanvalix.DalreVoViewModelFactory
import s40.c0_2
import v40.j_2

/**
 * Builds DalreVoViewModelFactory from six container lookups. Their order must match the
 * constructor: docs repository, notes source, word repository, book repository, Application,
 * AdsProvider.
 */
internal object DalreVoViewModelFactoryProvider : (j_2<out Any>) -> DalreVoViewModelFactory {
    override fun invoke(provider: j_2<out Any>): DalreVoViewModelFactory {
        return DalreVoViewModelFactory(
            provider.c().a(c0_2.c(LanvaRaRepositoryTypeToken()), null),
            provider.c().a(c0_2.c(NotesLocalDataSourceTypeToken()), null),
            provider.c().a(c0_2.c(WordRepositoryTypeToken()), null),
            provider.c().a(c0_2.c(BookRepositoryTypeToken()), null),
            provider.c().a(c0_2.c(DalreVoApplicationTypeToken()), null),
            provider.c().a(c0_2.c(DalreVoAdsProviderTypeToken()), null)
        )
    }
}
