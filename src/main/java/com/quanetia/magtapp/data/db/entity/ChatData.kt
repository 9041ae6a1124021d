package com.quanetia.magtapp.data.db.entity

import java.util.Date

/**
 * Every property has a default, so a new message is from the user, unsynced and not deleted;
 * addedOn takes the creation time, not a stored value.
 */
data class ChatData(
    var id: Int? = null, var isFromUser: Boolean = true, var word: String = "",
    var text: String = "", var word_explanation: String? = null, var word_bold: String? = null,
    var english_sentence: String? = null, var image: String? = null, var addedOn: Date = Date(),
    var type: Int = 0, val wordDetailList: List<String> = emptyList(), var isSuccess: Boolean = false,
    var isSynced: Boolean = false, var isDeleted: Boolean = false, var serverId: String? = null

) {
    // The no-argument form starts with id 0 rather than null.
    constructor() : this(0)
}
