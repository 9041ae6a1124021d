package com.quanetia.magtapp

import referral.viewmodel.ReferViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: builds a new factory on each request.
internal object ReferViewModelFactoryProvider : (NoArgBindingKodein<*>) -> ReferViewModelFactory {
    /**
     * Built from one TappService, which is looked up again on every invoke.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): ReferViewModelFactory =
        ReferViewModelFactory(
            scope.dkodein.Instance(TT(TappServiceTypeRef), null)
        )
}
