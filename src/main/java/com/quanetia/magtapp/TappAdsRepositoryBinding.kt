package com.quanetia.magtapp

import ads.repository.TappAdsRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Arguments follow TappAdsRepository's parameter order: TappDao first, AdsProvider second.
 */
internal val tappAdsRepositoryBinding : NoArgBindingKodein<*>.() -> TappAdsRepository =
    {
        TappAdsRepository(
            dkodein.Instance(TT(AdsTappDaoTypeToken()), null),
            dkodein.Instance(TT(AdsProviderTypeToken()), null)
        )
    }
