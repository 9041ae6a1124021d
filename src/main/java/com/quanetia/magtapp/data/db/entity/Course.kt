package com.quanetia.magtapp.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A video course kept on the device (saved or being watched); its lectures are [Video] rows. */
@Entity(tableName = "Courses")
data class Course(
    @PrimaryKey
    var id: String,
    var name: String,
    var pubId: String,
    var pubName: String,
    var pubImage: String,
    var description: String,
    var image: String,
    var category: String,
    @ColumnInfo(name = "category_id")
    var categoryId: String,
    @ColumnInfo(name = "sub_category")
    var subCategory: String,
    @ColumnInfo(name = "sub_category_id")
    var subCategoryId: String,
    var source: String,
    var isSaved: Boolean = false,
    var isDownloaded: Boolean = false,
    var totalVideos: Int = 0,
    var enroll_count: Int = 0,
    var publishedOn: Date = Date(),
    var lastPlayed: Date? = null,
    var addedOn: Date = Date()
)
