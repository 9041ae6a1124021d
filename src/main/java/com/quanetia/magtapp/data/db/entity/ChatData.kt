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

    /**
     * The chat bot's names for the same row (ChatBotRepositoryImpl): an outgoing message is the
     * user's, status is the row type (1 = the user's message, which ChatAdapter shows as such), the
     * highlight is the word asked, shouldDisplay marks a found meaning (the meaning card), and the
     * three message strings fill the explanation, its bold part and the English sentence.
     */
    constructor(
        outgoing: Boolean, message: String = "", messageStringHighlight: String = "",
        messageStringNew: String? = null, messageStringNewBold: String? = null,
        messageStringNewSub: String? = null, imageUrl: String? = null, status: Int = 0,
        wordTitles: List<String> = emptyList(), shouldDisplay: Boolean = false
    ) : this(
        isFromUser = outgoing, word = messageStringHighlight, text = message,
        word_explanation = messageStringNew, word_bold = messageStringNewBold,
        english_sentence = messageStringNewSub, image = imageUrl, type = status,
        wordDetailList = wordTitles, isSuccess = shouldDisplay
    )
}
