package com.quanetia.magtapp.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A document opened from the device, keyed by its path (quick-access list). */
@Entity(tableName = "DalreVoAccess")
data class DalreVoAccess(
    @ColumnInfo(name = "isSynced")
    var isSynced: Boolean? = false,
    @ColumnInfo(name = "createdDateTIme")
    var accessDate: Date = Date(),
    @ColumnInfo(name = "docType")
    var fileType: String? = null,
    @ColumnInfo(name = "docName")
    var fileName: String? = null,
    @PrimaryKey
    @ColumnInfo(name = "docPath")
    var filePath: String,
    @ColumnInfo(name = "docSnapshotPath")
    var snapshotPath: String? = null
)
