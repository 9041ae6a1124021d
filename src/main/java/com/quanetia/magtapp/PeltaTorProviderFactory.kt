package com.quanetia.magtapp

import kotlin.jvm.internal.Lambda
import peltator.PeltaTorRepositoryImpl
import s40.c0_2
import uv.l_2
import v40.m_2

/**
 * Each dependency is looked up by its token with null as the second argument.
 */
internal object PeltaTorProviderFactory : Lambda<PeltaTorRepositoryImpl>(1), l_2<m_2, PeltaTorRepositoryImpl> {
    override fun invoke(p: m_2): PeltaTorRepositoryImpl {
        // Arguments follow the constructor's parameter order and are looked up left to right, so
        // reordering them changes which parameter receives each dependency.
        return PeltaTorRepositoryImpl(
            p.c().a(c0_2.c(VideoCourseDataSourceToken()), null),
            p.c().a(c0_2.c(IxvaRenLocalDataSourceToken()), null),
            p.c().a(c0_2.c(TappServiceToken()), null),
            p.c().a(c0_2.c(UploadServiceToken()), null),
            p.c().a(c0_2.c(ApplicationToken()), null),
            p.c().a(c0_2.c(DeviceDetailProviderToken()), null)
        )
    }
}
