/*
 * Stores one string value under a unique string key.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KvPair(
        @PrimaryKey
        var key: String,
        var value: String
)
