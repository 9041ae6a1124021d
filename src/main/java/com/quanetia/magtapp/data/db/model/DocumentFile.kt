package com.quanetia.magtapp.data.db.model

/**
 * The last-modified time is kept as text, not as a date.
 */
data class DocumentFile(
    val fileName: String,
    val filePath: String,
    val fileType: String,
    val fileLastModified: String
)
