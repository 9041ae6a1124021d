/*
 * Base of the text-design lines that lay words out at a fixed width. build resets the frame to
 * that width with a zero height, calls createElements, then sets the frame's height from
 * heightTracker. Subclasses override createElements to place words into rects and report the
 * height through heightTracker.update. Drawing scales each word's glyph outline, measured at
 * MEASURE_SIZE, to fill its element's bounds. Every measurement uses a fresh TextPathRenderer, so
 * sizes are outline bounds rather than font metrics.
 */
package textlayout

import android.graphics.Canvas
import android.graphics.Paint
import layout.TextLayoutElement
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import text.TextDesignAttributes
import text.layout.StringList
import text.layout.TextPathRenderer

/**
 * A text-design line that writes its words in one row scaled to the full width (less [insets]).
 * The height follows from the text's shape: a short word gives a tall line.
 */
open class TextElement(
    val words: StringList,
    protected val width: Float,
    val attributes: TextDesignAttributes
) : TextLayout() {

    /**
     * Kept free of the text at the line's edges, in the line's units (not fractions).
     */
    val insets: MultiRect = MultiRect.obtainPermanent()

    /**
     * The line's height while its elements are created.
     */
    val heightTracker = HeightTracker()

    /**
     * Replaced on every build; subclasses may also assign it.
     */
    var elements: List<TextLayoutElement> = emptyList()
        protected set

    override fun build() {
        // The frame width must be set before createElements, because getContentRect reads it.
        frame.set(0f, 0f, width, 0f)
        // Cleared so that a rebuild doesn't keep the last height when createElements reports none.
        heightTracker.value = 0f
        elements = createElements()
        // Read after createElements, so the last height reported wins.
        frame.setHeight(heightTracker.value)
    }

    /**
     * By default one element holds all the words; the line is as high as the text scaled to the
     * content width, plus the vertical insets.
     */
    protected open fun createElements(): List<TextLayoutElement> {
        // The bounds start empty and are filled in once the frame's height is known.
        val element = TextLayoutElement(words.joinToString(" "), MultiRect.obtainPermanent(), attributes.font)
        val textSize = measure(element.text)
        val contentWidth = width - insets.left - insets.right
        // For example, text measured at 2000 x 500 with a content width of 400 and no insets gives
        // a height of 100.
        heightTracker.update(insets.top + textSize.height() * contentWidth / textSize.width() + insets.bottom)
        // Set now because getElementRect takes the content rect from the frame; build sets it
        // again afterwards.
        frame.setHeight(heightTracker.value)
        // The element rect is the content width at the measured aspect, so here it fills the whole
        // content rect.
        element.bounds.set(getElementRect(element, MEASURE_SIZE))
        return listOf(element)
    }

    /**
     * The part of [frame] the text may fill.
     */
    protected open fun getContentRect(): MultiRect = MultiRect.obtainFromFloats(
        frame.left + insets.left,
        frame.top + insets.top,
        frame.right - insets.right,
        frame.bottom - insets.bottom
    )

    /**
     * The rect [element] is drawn into: the content rect's width, the text's height at that width,
     * placed at the content's top.
     */
    open fun getElementRect(element: TextLayoutElement, fontSize: Float): MultiRect {
        val content = getContentRect()
        val textSize = measure(element.text, fontSize)
        // The height keeps the text's aspect at the content width; the rect is not clipped to the
        // content's bottom.
        val height = textSize.height() * content.width() / textSize.width()
        return MultiRect.obtainFromFloats(content.left, content.top, content.right, content.top + height)
    }

    override fun draw(canvas: Canvas) {
        drawElements(canvas)
    }

    protected open fun drawElements(canvas: Canvas) {
        for (element in elements) {
            drawText(canvas, element.text, element.bounds)
        }
    }

    /**
     * Draws [text] in the line's font and text colour, scaled so that its outline fills [into].
     */
    protected fun drawText(canvas: Canvas, text: String, into: MultiRect) {
        val renderer = TextPathRenderer(attributes.font)
        val textBounds = renderer.renderText(text, MEASURE_SIZE)
        // Text without outline bounds, such as blank text, draws nothing, and the scale below
        // never divides by zero.
        if (textBounds.width() <= 0f || textBounds.height() <= 0f) return
        // save and restore keep the transforms below from carrying over into later drawing.
        canvas.save()
        // Applied to the path in reverse order: the outline is first moved so its bounds start at
        // the origin, then stretched to the size of into, then placed at its corner. The two scale
        // factors differ when into's aspect differs from the text's.
        canvas.translate(into.left, into.top)
        canvas.scale(into.width() / textBounds.width(), into.height() / textBounds.height())
        canvas.translate(-textBounds.left, -textBounds.top)
        renderer.paint.color = attributes.textColor
        renderer.paint.style = Paint.Style.FILL
        canvas.drawPath(renderer.path, renderer.paint)
        canvas.restore()
    }

    /**
     * The outline bounds of [text] at [fontSize] in the line's font.
     */
    protected fun measure(text: String, fontSize: Float = MEASURE_SIZE): MultiRect =
        TextPathRenderer(attributes.font).renderText(text, fontSize)

    /**
     * Keeps the height of a line while it is measured.
     */
    class HeightTracker {
        var value: Float = 0f

        // The last height reported replaces any earlier one; the largest is not kept.
        fun update(height: Float) {
            value = height
        }
    }

    companion object {
        /**
         * Text is measured at this size and scaled afterwards.
         */
        const val MEASURE_SIZE = 1000f
    }
}
