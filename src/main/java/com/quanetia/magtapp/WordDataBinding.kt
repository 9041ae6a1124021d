package com.quanetia.magtapp

import app.repository.WordRepository
import s40.c0_2
import v40.j_2

/**
 * Eight lookups in WordRepository's constructor order: four DAOs, then the provider, translation
 * repository, service and Application. Positions matter, because a reordering that still
 * type-checks passes a different object.
 */
internal val wordRepositoryBinding : j_2<out Any>.() -> WordRepository =
    {
        WordRepository(
            c().a(c0_2.c(WordObjectDaoTypeToken()), null),
            c().a(c0_2.c(FavouriteWordDaoTypeToken()), null),
            c().a(c0_2.c(WordDataTappDaoTypeToken()), null),
            c().a(c0_2.c(WordFactItemDaoTypeToken()), null),
            c().a(c0_2.c(WordDataGenericDataProviderTypeToken()), null),
            c().a(c0_2.c(TranslationRepositoryTypeToken()), null),
            c().a(c0_2.c(WordDataTappServiceTypeToken()), null),
            c().a(c0_2.c(WordDataApplicationTypeToken()), null)
        )
    }
