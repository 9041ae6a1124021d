/*
 * Room entity for the savedArticle table; leaving id null lets Room generate the key on insert.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "savedArticle")
data class ArticleInfo(
    @PrimaryKey(autoGenerate = true) val id:Int? = null,
    val title: String = "",
    val url: String = "",
    val time: Date,
    val isSaved: Boolean = false,
    var lastModified : Date? = null,
    var isSynced: Boolean? =null
)
