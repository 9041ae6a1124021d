/*
 * Lays one text-design line out as two columns: the side word scaled to the full line height, and
 * the remaining words stacked as rows that all share the column width. createElements only
 * computes the element rects and the height. TextElement.build then reads that height from
 * heightTracker into the frame, and drawElements scales each word into its rect.
 */
package sidelayout

import layout.TextLayoutElement
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import text.TextDesignAttributes
import text.layout.StringList
import textlayout.TextElement

/**
 * A text-design line whose first word ([Side.left]) or last word ([Side.right]) stands large at
 * that side, as high as the other words stacked one per row beside it. The two columns share the
 * line's width.
 */
class SideTextElement(
    words: StringList,
    width: Float,
    attributes: TextDesignAttributes,
    private val side: Side
) : TextElement(words, width, attributes) {

    enum class Side {
        left, right
    }

    override fun createElements(): List<TextLayoutElement> {
        // With one word there is nothing to stack beside it, so the line falls back to a single
        // row of all words; an empty list takes this path too.
        if (words.size < 2) return super.createElements()
        val sideWord = if (side == Side.left) words.first() else words.last()
        val stacked = if (side == Side.left) words.drop(1) else words.dropLast(1)

        // The side word's width per height, and each stacked word's height per width.
        val sideSize = measure(sideWord)
        val sideAspect = sideSize.width() / sideSize.height()
        val rowRatios = stacked.map { measure(it).let { size -> size.height() / size.width() } }

        // Column width c and height h = c * sum(rows) with c + h * sideAspect = width.
        val columnWidth = width / (1f + sideAspect * rowRatios.sum())
        val height = columnWidth * rowRatios.sum()
        val sideWidth = width - columnWidth

        // With the side word on the left, the stack starts at sideWidth; on the right, the stack
        // starts at 0 and the side word follows it.
        val columnLeft = if (side == Side.left) sideWidth else 0f
        val sideLeft = if (side == Side.left) 0f else columnWidth
        val elements = ArrayList<TextLayoutElement>(words.size)
        elements.add(TextLayoutElement(sideWord,
            MultiRect.obtainPermanentFromFloats(sideLeft, 0f, sideLeft + sideWidth, height), attributes.font))
        var top = 0f
        stacked.forEachIndexed { index, word ->
            val rowHeight = columnWidth * rowRatios[index]
            elements.add(TextLayoutElement(word,
                MultiRect.obtainPermanentFromFloats(columnLeft, top, columnLeft + columnWidth, top + rowHeight), attributes.font))
            top += rowHeight
        }
        // build copies this value into the frame's height; without it the line would keep a height
        // of 0.
        heightTracker.update(height)
        return elements
    }
}
