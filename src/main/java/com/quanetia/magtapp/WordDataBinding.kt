/*
 * Assembles a WordRepository from eight instances looked up from the container without tags: four
 * DAOs, a generic data provider, a translation repository, a TappService and the Application.
 */
package com.quanetia.magtapp

import app.repository.WordRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * The arguments are positional, so their order must match WordRepository's constructor parameters,
 * and a type with no binding makes its lookup throw.
 */
internal val wordRepositoryBinding : NoArgBindingKodein<*>.() -> WordRepository =
    {
        WordRepository(
            dkodein.Instance(TT(WordObjectDaoTypeToken()), null),
            dkodein.Instance(TT(FavouriteWordDaoTypeToken()), null),
            dkodein.Instance(TT(WordDataTappDaoTypeToken()), null),
            dkodein.Instance(TT(WordFactItemDaoTypeToken()), null),
            dkodein.Instance(TT(WordDataGenericDataProviderTypeToken()), null),
            dkodein.Instance(TT(TranslationRepositoryTypeToken()), null),
            dkodein.Instance(TT(WordDataTappServiceTypeToken()), null),
            dkodein.Instance(TT(WordDataApplicationTypeToken()), null)
        )
    }
