package com.quanetia.magtapp

import app.network.UploadService
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// The service is built by its companion factory, not by a constructor.
internal val uploadServiceBinding : NoArgSimpleBindingKodein<*>.() -> UploadService =
    {
        UploadService.createUploadService(
            dkodein.Instance(TT(ChainInterceptorTypeToken()), null),
            dkodein.Instance(TT(GenericDataProviderTypeToken()), null),
            dkodein.Instance(TT(ContextTypeToken()), null),
            dkodein.Instance(TT(AuthServiceTypeToken()), null),
            dkodein.Instance(TT(DeviceDetailProviderTypeToken()), null)
        )
    }
