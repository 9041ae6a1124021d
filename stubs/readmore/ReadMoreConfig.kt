// Stand-in for the read-more text library's ReadMoreConfig (not served): trims a text to a number
// of lines and adds an expand label that shows the whole text (and a collapse label) on tap when clickable.
package readmore

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class ReadMoreConfig private constructor(private val builder: ReadMoreConfigBuilder) {

    /** Shows [text] in [textView], cut to the trim length with the expand label after it. */
    fun applyTo(textView: TextView, sentence: CharSequence?) {
        val text = sentence ?: ""
        val limit = builder.trimChars
        if (text.length <= limit) {
            textView.text = text
            return
        }
        showTrimmed(textView, text, limit)
    }

    private fun showTrimmed(textView: TextView, text: CharSequence, limit: Int) {
        textView.text = withLabel(text.subSequence(0, limit).toString() + "... ", builder.expandText, builder.expandColor)
        if (builder.clickable) textView.setOnClickListener { showFull(textView, text, limit) }
    }

    private fun showFull(textView: TextView, text: CharSequence, limit: Int) {
        textView.text = withLabel("$text ", builder.collapseText, builder.collapseColor)
        if (builder.clickable) textView.setOnClickListener { showTrimmed(textView, text, limit) }
    }

    private fun withLabel(text: String, label: String, color: Int): CharSequence =
        SpannableStringBuilder(text).apply {
            val start = length
            append(label)
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    class ReadMoreConfigBuilder(private val context: Context) {
        internal var trimChars = 120
        internal var expandText = "Read More"
        internal var collapseText = "Read Less"
        internal var expandColor = 0xFF3F74E8.toInt()
        internal var collapseColor = 0xFF3F74E8.toInt()
        internal var clickable = true

        /** Keeps about [lines] lines of text (40 characters a line); [mode] is the library's trim mode. */
        fun setTrimLines(lines: Int, mode: Int) = apply { trimChars = lines * 40 }
        fun setExpandText(text: String) = apply { expandText = text }
        fun setCollapseText(text: String) = apply { collapseText = text }
        fun setExpandColor(color: Int) = apply { expandColor = color }
        fun setCollapseColor(color: Int) = apply { collapseColor = color }
        fun setAnimateChanges(animate: Boolean) = apply { }
        fun setClickable(clickable: Boolean) = apply { this.clickable = clickable }
        fun build() = ReadMoreConfig(this)
    }
}
