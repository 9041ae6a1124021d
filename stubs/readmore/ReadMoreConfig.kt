// Stand-in for the read-more text library (ReadMoreConfig / ReadMoreConfigBuilder, not served):
// trims a TextView to a number of lines and appends an expand label that shows the whole text,
// then a collapse label that trims it again. Only the members adapter.ChatAdapter calls.
package readmore

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ReadMoreConfig private constructor(private val b: ReadMoreConfigBuilder) {

    fun applyTo(textView: TextView, text: CharSequence?) {
        val full = text ?: ""
        textView.text = full
        textView.post { trim(textView, full) }
    }

    private fun trim(textView: TextView, full: CharSequence) {
        val layout = textView.layout ?: return
        if (layout.lineCount <= b.trimLines) return
        val end = layout.getLineEnd(b.trimLines - 1)
        val cut = (end - b.expandText.length - 4).coerceIn(0, full.length)
        textView.text = withLabel(textView, full.subSequence(0, cut).toString() + "... ", b.expandText, b.expandColor) {
            textView.text = withLabel(textView, "$full ", b.collapseText, b.collapseColor) { trim(textView, full) }
        }
    }

    private fun withLabel(textView: TextView, body: CharSequence, label: String, color: Int, onTap: () -> Unit): CharSequence {
        val out = SpannableStringBuilder(body).append(label)
        out.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onTap()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, body.length, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.isClickable = b.clickable
        return out
    }

    class ReadMoreConfigBuilder(private val context: Context) {
        internal var trimLines = 2
        internal var expandText = "Read More"
        internal var collapseText = "Read Less"
        internal var expandColor = 0
        internal var collapseColor = 0
        internal var animate = false
        internal var clickable = true

        fun setTrimLines(lines: Int, mode: Int) = apply { trimLines = lines.coerceAtLeast(1) }
        fun setExpandText(text: String) = apply { expandText = text }
        fun setCollapseText(text: String) = apply { collapseText = text }
        fun setExpandColor(color: Int) = apply { expandColor = color }
        fun setCollapseColor(color: Int) = apply { collapseColor = color }
        fun setAnimateChanges(animate: Boolean) = apply { this.animate = animate }
        fun setClickable(clickable: Boolean) = apply { this.clickable = clickable }
        fun build() = ReadMoreConfig(this)
    }
}
