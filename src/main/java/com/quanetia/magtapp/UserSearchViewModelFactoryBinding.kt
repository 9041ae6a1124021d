package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import usersearch.SearchViewModelFactory

/**
 * The shorts user search's factory (SearchShortsActivity): shorts repository, then the
 * application.
 */
internal val userSearchViewModelFactoryBinding: NoArgBindingKodein<*>.() -> SearchViewModelFactory = {
    SearchViewModelFactory(
        dkodein.Instance(TT(IxvaRenDataSourceTypeToken()), null),
        dkodein.Instance(TT(object : TypeReference<Application>() {}), null)
    )
}
