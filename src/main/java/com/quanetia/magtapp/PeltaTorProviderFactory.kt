/*
 * Builds a PeltaTorRepositoryImpl for a Kodein simple binding from six container lookups, each
 * with a null tag.
 */
package com.quanetia.magtapp

import kotlin.jvm.internal.Lambda
import peltator.PeltaTorRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PeltaTorProviderFactory : Lambda<PeltaTorRepositoryImpl>(1), Function1<NoArgSimpleBindingKodein<*>, PeltaTorRepositoryImpl> {
    /**
     * Looks up the shorts data source, local data source, TappService, upload service, application
     * and device details in that order. They are passed positionally. A failed lookup stops
     * construction and propagates.
     */
    override fun invoke(p: NoArgSimpleBindingKodein<*>): PeltaTorRepositoryImpl {
        return PeltaTorRepositoryImpl(
            p.dkodein.Instance(TT(VideoCourseDataSourceToken()), null),
            p.dkodein.Instance(TT(IxvaRenLocalDataSourceToken()), null),
            p.dkodein.Instance(TT(TappServiceToken()), null),
            p.dkodein.Instance(TT(UploadServiceToken()), null),
            p.dkodein.Instance(TT(ApplicationToken()), null),
            p.dkodein.Instance(TT(DeviceDetailProviderToken()), null)
        )
    }
}
