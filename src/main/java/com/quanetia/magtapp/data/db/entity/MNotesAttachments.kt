/*
 * Describes a file attached to a note, linked by noteId, with name, path, MIME type, size in
 * kilobytes and its own sync, archive and delete flags.
 */
package com.quanetia.magtapp.data.db.entity

import java.util.Date

data class MNotesAttachments(
    val id: Int? = null,
    var name: String? = null,
    var path: String? = null,
    var mimeType: String? = null,
    var sizeInKb: Int? = null,
    var noteId: Int? = null,
    var attachmentType: Int? = null,
    var isSynced: Boolean = false,
    var isArchived: Boolean = false,
    var isDeleted: Boolean = false,
    var addedOn: Date = Date(),
    var serverId: String? = null
)
