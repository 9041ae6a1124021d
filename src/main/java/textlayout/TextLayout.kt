/*
 * Contract for one text-design line: callers run build before reading frame or height, since the
 * frame starts empty and height is read from it on every access.
 */
package textlayout

import android.graphics.Canvas
import ly.img.android.pesdk.backend.model.chunk.MultiRect

/**
 * One line of a text design. [build] measures it: afterwards [frame] holds the line's size,
 * starting at (0, 0). The result draws every line with [drawForeground] first (what stands behind
 * the text) and then [draw].
 */
abstract class TextLayout {

    /**
     * The line's rect in its own coordinates; valid after [build].
     */
    val frame: MultiRect = MultiRect.obtainPermanent()

    val height: Float get() = frame.height()

    abstract fun build()

    abstract fun draw(canvas: Canvas)

    /**
     * Empty by default, so a line without a background draws only its text.
     */
    open fun drawForeground(canvas: Canvas) {}
}
