package com.quanetia.magtapp.data.db.entity

import android.graphics.Color
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Category(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var type: String = "News",
    var color: Int = Color.WHITE
)
