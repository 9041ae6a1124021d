/*
 * Builds a SearchViewModelFactory from two instances looked up from the container without tags:
 * the VideoCourseSearchSource first, then the SearchHistorySource.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import search.SearchViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

internal val searchViewModelFactoryBinding : NoArgBindingKodein<*>.() -> SearchViewModelFactory =
    {
        SearchViewModelFactory(
            dkodein.Instance(TT(VideoCourseSearchSourceTypeToken()), null),
            dkodein.Instance(TT(SearchViewModelHistorySourceTypeToken()), null)
        )
    }
