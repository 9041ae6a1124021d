package com.quanetia.magtapp

import referral.viewmodel.ReferViewModelFactory
import s40.c0_2
import v40.j_2

// Provider binding: builds a new factory on each request.
internal object ReferViewModelFactoryProvider : (j_2<out Any>) -> ReferViewModelFactory {
    /**
     * Built from one TappService, which is looked up again on every invoke.
     */
    override fun invoke(scope: j_2<out Any>): ReferViewModelFactory =
        ReferViewModelFactory(
            scope.c().a(c0_2.c(TappServiceTypeRef), null)
        )
}
