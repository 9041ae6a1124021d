/*
 * Records a tapped word with an optional URL and tap time, a language that defaults to hindi, sync
 * and deletion flags, and a server id.
 */
package com.quanetia.magtapp.data.db.entity

import java.util.Date

data class Tapp(
        val id: Int? = null,
        var word: String,
        var url: String? = null,
        val tappedOn: Date = Date(),
        val language: String = "hindi",
        var isSynced: Boolean = false,
        var isDeleted: Boolean = false,
        var serverId: String? = null
)
