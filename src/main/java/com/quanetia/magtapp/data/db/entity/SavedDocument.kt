/*
 * Holds a saved document's title, two paths and an added-on time that defaults to creation.
 */
package com.quanetia.magtapp.data.db.entity

import java.util.Date

data class SavedDocument(
        var id: Int? = null,
        var title: String? = null,
        var path: String? = null,
        var magTappPath: String? = null,
        var addedOn: Date = Date()
)
