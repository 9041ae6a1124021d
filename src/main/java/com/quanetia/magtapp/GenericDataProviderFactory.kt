package com.quanetia.magtapp

import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import s40.c0_2
import v40.m_2

/**
 * Every invocation does a fresh Context lookup and constructs a new GenericDataProviderImpl.
 */
val GenericDataProviderFactory = { singleton: m_2 ->
    run {
        // Looks up the bound instance for the type token, with no tag
        GenericDataProviderImpl(singleton.c().a(c0_2.c(ContextTypeRefForGenericDataProvider()), null))
    }
}
