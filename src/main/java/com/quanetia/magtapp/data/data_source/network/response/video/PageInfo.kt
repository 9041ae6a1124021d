/*
 * Carries optional result counts for a paged list; each count defaults to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

data class PageInfo (
    val totalResults: Int? = null,
    val resultsPerPage: Int? = null
)
