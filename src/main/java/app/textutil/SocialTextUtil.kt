/*
 * Finds #word and @word tokens with two regexes and either lists their names or colours them
 * inside a Spannable. A word is ASCII letters, digits or underscores. Counts come from
 * TextFormatter.formatCount, and formatVideoCount adds a suffix. applyExpandableText cuts a
 * laid-out TextView down to a line limit and can put the full text back on a tap.
 */
package app.textutil

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.util3.TextFormatter

/**
 * Text helpers of the short-video screens: hashtag and mention parsing for a post's description,
 * their highlighting in the input, and the video count under a hashtag. Plain counts are
 * TextFormatter.formatCount.
 */
object SocialTextUtil {

    /**
     * On the JVM, \w matches only ASCII letters, digits and underscore, so "#news-today" yields
     * "news" and a tag in a non-Latin script is not matched.
     */
    private val hashtagRegex = Regex("#(\\w+)")
    private val mentionRegex = Regex("@(\\w+)")

    /**
     * The count as TextFormatter.formatCount writes it, followed by " Videos"; null counts as 0.
     */
    fun formatCount(count: Long): String? = TextFormatter.formatCount(count)

    /**
     * Appends " Videos" to the formatted count and treats a missing count as zero.
     */
    fun formatVideoCount(count: Long?): String {
        return "${TextFormatter.formatCount(count ?: 0)} Videos"
    }

    /**
     * The names of the "#tag" words in the text, without the "#", in the order they appear.
     */
    fun extractHashtags(text: String): List<String> {
        // groupValues[1] is the word after the sign. Repeats are kept, so "#a #a" gives [a, a].
        return hashtagRegex.findAll(text).map { it.groupValues[1] }.toList()
    }

    /**
     * The user names of the "@user" words in the text, without the "@", in the order they appear.
     */
    fun extractMentions(text: String): List<String> {
        return mentionRegex.findAll(text).map { it.groupValues[1] }.toList()
    }

    fun hasDuplicates(items: List<String>): Boolean {
        // A set keeps one copy of each string, so a smaller size means a repeat. For example, [a,
        // b, a] becomes {a, b}: 2 against 3 gives true. Matching is case sensitive.
        return items.toSet().size != items.size
    }

    /**
     * The text with every "#tag" and "@user" word coloured, for the description input.
     */
    fun highlightHashtags(text: String): Spannable {
        val spannable = SpannableString(text)
        (hashtagRegex.findAll(text) + mentionRegex.findAll(text)).forEach {
            // Hashtag matches are coloured first and mention matches after. A match range is
            // inclusive, so range.last + 1 is the exclusive end the span needs; for example, "#ab"
            // at offset 0 has range 0..2 and is spanned 0 to 3.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1754DD")),
                it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Cuts a long description down to maxLine lines, ending in expandText ("...more"); with
     * viewMore a tap on expandText puts the whole text back. Text that fits is left alone. Runs
     * once the view is laid out.
     */
    fun makeTextViewResizable(textView: TextView, maxLine: Int, expandText: String, viewMore: Boolean) =
        applyExpandableText(textView, maxLine, expandText, viewMore, true)

    /** As makeTextViewResizable; without clickable the cut text ends in expandText but can't expand. */
    fun applyExpandableText(textView: TextView, maxLine: Int, expandText: String, viewMore: Boolean, clickable: Boolean) {
        // The work is posted to the view's queue so that it runs after the pending layout pass. If
        // the view still has no layout at that point, nothing changes.
        textView.post {
            val layout = textView.layout ?: return@post
            // Nothing is cut when the limit is zero or negative, or when the text already fits in
            // maxLine lines.
            if (maxLine <= 0 || layout.lineCount <= maxLine) return@post
            val full = textView.text
            // getLineEnd(maxLine - 1) is the offset just past the last allowed line, and the cut
            // leaves room on that line for a space and expandText. For example, line end 120 with
            // "...more" (7 characters) cuts at 112; very short lines clamp the cut to 0.
            val cut = (layout.getLineEnd(maxLine - 1) - expandText.length - 1).coerceAtLeast(0)
            val shown = SpannableStringBuilder(full.subSequence(0, cut)).append(" ").append(expandText)
            // The tap span covers only the trailing expandText. LinkMovementMethod is what lets a
            // ClickableSpan in a TextView receive taps.
            if (clickable && viewMore) {
                shown.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Puts back the text captured before cutting, spans included.
                        textView.text = full
                    }
                }, shown.length - expandText.length, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = shown
        }
    }
}
