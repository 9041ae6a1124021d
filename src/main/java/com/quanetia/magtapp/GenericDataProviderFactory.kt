package com.quanetia.magtapp

import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Every invocation does a fresh Context lookup and constructs a new GenericDataProviderImpl.
 */
val GenericDataProviderFactory = { singleton: NoArgSimpleBindingKodein<*> ->
    run {
        // Looks up the bound instance for the type token, with no tag
        GenericDataProviderImpl(singleton.dkodein.Instance(TT(ContextTypeRefForGenericDataProvider()), null))
    }
}
