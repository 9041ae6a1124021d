package com.quanetia.magtapp

import ads.repository.TappAdsRepository
import s40.c0_2
import v40.j_2

/**
 * Arguments follow TappAdsRepository's parameter order: TappDao first, AdsProvider second.
 */
internal val tappAdsRepositoryBinding : j_2<out Any>.() -> TappAdsRepository =
    {
        TappAdsRepository(
            c().a(c0_2.c(AdsTappDaoTypeToken()), null),
            c().a(c0_2.c(AdsProviderTypeToken()), null)
        )
    }
