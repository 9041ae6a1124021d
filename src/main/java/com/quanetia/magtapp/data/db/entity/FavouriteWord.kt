/*
 * Holds a favourite word keyed by its own text, plus its add time and sync, deletion and server-id
 * state.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.annotation.NonNull
import androidx.room.PrimaryKey
import java.util.Date

data class FavouriteWord(

        @PrimaryKey
        @NonNull
        val word: String,

        val addedOn: Date = Date(),

        var isSynced: Boolean = false,

        var isDeleted: Boolean = false,

        var serverId: String? = null

)
