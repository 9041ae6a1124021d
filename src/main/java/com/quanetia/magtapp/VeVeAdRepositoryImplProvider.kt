package com.quanetia.magtapp

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.quanero.VeVeAdRepositoryImpl

// Singleton binding for the ad repository.
internal object VeVeAdRepositoryImplProvider : (NoArgSimpleBindingKodein<*>) -> VeVeAdRepositoryImpl {
    /**
     * Built from GenericDataProvider and then QuaneRoService, in that order, on each invoke.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): VeVeAdRepositoryImpl =
        VeVeAdRepositoryImpl(
            scope.dkodein.Instance(TT(GenericDataProviderTypeRef), null),
            scope.dkodein.Instance(TT(QuaneRoServiceTypeRef), null)
        )
}
