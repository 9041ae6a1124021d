/*
 * Builds a VideoCourseSearchRepository from the container's GetSearchHomeDataSource and
 * Application, each looked up by its type token with a null tag.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import search.repository.VideoCourseSearchRepository
import org.kodein.di.bindings.NoArgBindingKodein

internal val videoCourseSearchRepositoryBinding : NoArgBindingKodein<*>.() -> VideoCourseSearchRepository =
    {
        VideoCourseSearchRepository(
            dkodein.Instance(TT(SearchHomeDataSourceTypeToken()), null),
            dkodein.Instance(TT(SearchRepositoryApplicationTypeToken()), null)
        )
    }
