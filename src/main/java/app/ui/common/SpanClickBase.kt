/*
 * Abstract clickable span that skips default link styling, leaving text un-underlined in its
 * normal colour.
 */
package app.ui.common

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class SpanClickBase : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
