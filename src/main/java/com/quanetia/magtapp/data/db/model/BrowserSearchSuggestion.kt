/*
 * Only viewType is required; title, url, favicon and dataUrl default to null.
 */
package com.quanetia.magtapp.data.db.model

data class BrowserSearchSuggestion (
        val title: String? = null,
        val url: String? = null,
        val viewType: Int,
        val favicon: String? = null,
        val dataUrl: String? = null,
)
