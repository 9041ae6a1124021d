/*
 * Describes one visited page (title, URL, visit time, icon) with a generated id and sync, deletion
 * and server-id fields.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.room.PrimaryKey
import java.util.Date

data class History(

        @PrimaryKey(autoGenerate = true)
        val id: Int? = null,
        val title: String = "",
        val url: String = "",
        val time: Date = Date(),
        val isFavourite: Boolean = false,
        val iconUrl: String = "",
        var isSynced: Boolean = false,
        var isDeleted: Boolean = false,
        var serverId: String? = null

)
