/*
 * A sealed feed element that wraps either a chat row or an ad row, giving each a string key taken
 * from the wrapped object's id. Equality and hashing depend only on the wrapped object, so the key
 * plays no part in either.
 */
package app.feed.model

import com.quanetia.magtapp.data.db.entity.ChatData

import app.ads.VeVeDomainAd

sealed class FeedItem(val key: String) {

    /**
     * The key is the chat id turned into text, so a chat and an ad whose ids read the same would
     * share a key.
     */
    class ChatItem(val chatItem : ChatData) : FeedItem(chatItem.id.toString()) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatItem) return false
            // Two ChatItems are equal exactly when their ChatData values are equal, and hashCode
            // below matches that rule.
            if (chatItem != other.chatItem) return false
            return true
        }

        override fun hashCode(): Int {
            return chatItem.hashCode()
        }

        override fun toString(): String {
            return "ChatWrapper(chatItem=$chatItem)"
        }
    }

    /**
     * The ad's id is used as the key without conversion.
     */
    class VeVeAdItem(val veVeDomainAd: VeVeDomainAd) : FeedItem(veVeDomainAd.id) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VeVeAdItem) return false
            if (veVeDomainAd != other.veVeDomainAd) return false
            return true
        }

        override fun hashCode(): Int {
            return veVeDomainAd.hashCode()
        }

        override fun toString(): String {
            return "VeVeAdWrapper(veVeDomainAd=$veVeDomainAd)"
        }
    }

}
