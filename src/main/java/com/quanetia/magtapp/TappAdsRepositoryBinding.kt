package com.quanetia.magtapp

import app.elribex.TappViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Arguments follow TappViewModelFactory's parameter order: TappDao first, AdsProvider second.
 */
internal val tappAdsRepositoryBinding : NoArgBindingKodein<*>.() -> TappViewModelFactory =
    {
        TappViewModelFactory(
            dkodein.Instance(TT(AdsTappDaoTypeToken()), null),
            dkodein.Instance(TT(AdsProviderTypeToken()), null)
        )
    }
