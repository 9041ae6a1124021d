package com.quanetia.magtapp

import s40.c0_2
import v40.m_2
import app.quanero.VeVeAdRepositoryImpl

// Singleton binding for the ad repository.
internal object VeVeAdRepositoryImplProvider : (m_2) -> VeVeAdRepositoryImpl {
    /**
     * Built from GenericDataProvider and then QuaneRoService, in that order, on each invoke.
     */
    override fun invoke(scope: m_2): VeVeAdRepositoryImpl =
        VeVeAdRepositoryImpl(
            scope.c().a(c0_2.c(GenericDataProviderTypeRef), null),
            scope.c().a(c0_2.c(QuaneRoServiceTypeRef), null)
        )
}
