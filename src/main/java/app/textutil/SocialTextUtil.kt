package app.textutil

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.util3.TextFormatter

/**
 * Text helpers of the short-video screens: hashtag and mention parsing for a post's description,
 * their highlighting in the input, and the video count under a hashtag. Plain counts are
 * TextFormatter.formatCount.
 */
object SocialTextUtil {

    private val hashtagRegex = Regex("#(\\w+)")
    private val mentionRegex = Regex("@(\\w+)")

    /**
     * The count as TextFormatter.formatCount writes it, followed by " Videos"; null counts as 0.
     */
    fun formatCount(count: Long): String? = TextFormatter.formatCount(count)

    fun formatVideoCount(count: Long?): String {
        return "${TextFormatter.formatCount(count ?: 0)} Videos"
    }

    /**
     * The names of the "#tag" words in the text, without the "#", in the order they appear.
     */
    fun extractHashtags(text: String): List<String> {
        return hashtagRegex.findAll(text).map { it.groupValues[1] }.toList()
    }

    /**
     * The user names of the "@user" words in the text, without the "@", in the order they appear.
     */
    fun extractMentions(text: String): List<String> {
        return mentionRegex.findAll(text).map { it.groupValues[1] }.toList()
    }

    fun hasDuplicates(items: List<String>): Boolean {
        return items.toSet().size != items.size
    }

    /**
     * The text with every "#tag" and "@user" word coloured, for the description input.
     */
    fun highlightHashtags(text: String): Spannable {
        val spannable = SpannableString(text)
        (hashtagRegex.findAll(text) + mentionRegex.findAll(text)).forEach {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1754DD")),
                it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
