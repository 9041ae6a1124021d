package com.quanetia.magtapp

import s40.c0_2
import search.repository.VideoCourseSearchRepository
import v40.j_2

/**
 * Arguments follow VideoCourseSearchRepository's parameter order: search home source, then
 * Application.
 */
internal val videoCourseSearchRepositoryBinding : j_2<out Any>.() -> VideoCourseSearchRepository =
    {
        VideoCourseSearchRepository(
            c().a(c0_2.c(SearchHomeDataSourceTypeToken()), null),
            c().a(c0_2.c(SearchRepositoryApplicationTypeToken()), null)
        )
    }
