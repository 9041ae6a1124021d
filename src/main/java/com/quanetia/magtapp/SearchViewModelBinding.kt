package com.quanetia.magtapp

import s40.c0_2
import search.viewmodel.SearchViewModelFactory
import v40.j_2

/**
 * Arguments follow SearchViewModelFactory's parameter order: course search source, then history
 * source.
 */
internal val searchViewModelFactoryBinding : j_2<out Any>.() -> SearchViewModelFactory =
    {
        SearchViewModelFactory(
            c().a(c0_2.c(VideoCourseSearchSourceTypeToken()), null),
            c().a(c0_2.c(SearchViewModelHistorySourceTypeToken()), null)
        )
    }
