package com.quanetia.magtapp

import app.network.UploadService
import s40.c0_2
import v40.m_2

// The service is built by its companion factory, not by a constructor.
internal val uploadServiceBinding : m_2.() -> UploadService =
    {
        UploadService.create(
            c().a(c0_2.c(ChainInterceptorTypeToken()), null),
            c().a(c0_2.c(GenericDataProviderTypeToken()), null),
            c().a(c0_2.c(ContextTypeToken()), null),
            c().a(c0_2.c(AuthServiceTypeToken()), null),
            c().a(c0_2.c(DeviceDetailProviderTypeToken()), null)
        )
    }
