/*
 * Lays out a single text element from the first word and scales it to fit the content frame, on
 * top of the image handling in ImageBackedTextElement. Text is measured and drawn at size 1000
 * through one shared TextDrawer, and measureText rescales the result by the frame-to-text ratio
 * times scale. getElementRect places that measured size by the centered flag or the paint
 * alignment. The drawer is stateful: measureText sets its text, so drawElements must call
 * getElementRect before measuring or drawing with it.
 */
package app.textlayer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import text.layout.StringList
import text.layout.TextPathRenderer
import drawer.TextDrawer
import layout.TextLayoutElement
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.FontAsset
import text.TextDesignAttributes
import app.util.maxFloat

open class AlignedTextElement(
    words: StringList,            // Word text
    fontSize: Float,              // Font size
    attributes: TextDesignAttributes,   // Attributes for design
    image: ImageSource?,           // Image Source
    imageInsets: MultiRect,
    imageBounds: Rect? = null,
    color: Int,                    // Color of the image
    private var centerFactor: Float = 0f,
    private var multiline: Boolean = false,
    private var scale: Float = 0.95f,
    private var spacing: Float = 0f,
    private var centered: Boolean = false

):
    ImageBackedTextElement(words,fontSize,attributes,image,imageInsets,imageBounds,color) {

    /**
     * Created lazily and reused for both measuring and drawing, so its text is whatever
     * measureText set last.
     */
    private val textDrawer: TextDrawer by lazy {
        TextDrawer().also {
            it.setWordWrap(false)
            it.setCentered(true)
        }
    }

    override fun createElements(): List<TextLayoutElement> {
        val el = TextLayoutElement(words[0],
            getContentRect(),
            attributes.getFont())
        // Only words[0] becomes an element, so any further words are not laid out here.
        el.bounds.A0(getElementRect(el,1000f))
        // The height is replaced only in multiline mode or while the tracked value is still at
        // most 1, so a height already set is kept for single-line text.
        if(multiline || heightTracker.value <= 1){
            heightTracker.update(insets.O() + el.bounds.L() + insets.F())
        }
        // Keeps the tracked height at least equal to spacing.
        heightTracker.update(maxFloat(heightTracker.value,spacing))
        return listOf(el)
    }

    override fun drawElements(canvas: Canvas) {
        // scales the measured text into each element's rect
        for (element in elements) {
            // Calling getElementRect first also runs measureText, which loads this element's text
            // into textDrawer before it is measured below.
            var rect = getElementRect(element,1000f)
            val bounds = textDrawer.measureBounds(MultiRect.obtain())
            // The smaller ratio makes the text fit in both directions. For example, ratios of 0.5
            // and 1.0 give a scale of 0.5.
            val scale = Math.min(rect.P() / bounds.P(),rect.L() / bounds.L())
            // save and restore keep the translate and scale from leaking into later elements.
            canvas.save()
            canvas.translate(rect.M(),rect.O())
            canvas.scale(scale,scale)
            canvas.translate(bounds.M(),bounds.O())
            textDrawer.drawText(canvas)
            canvas.restore()
            bounds.a()
        }
    }

    override fun getElementRect(element: TextLayoutElement, fontSize: Float): MultiRect {
        var rect = MultiRect.obtain(frame)
        rect.L0(rect.M() + insets.M())
        rect.R0(rect.N() - insets.N())
        val textSize = measureText(element)
        // In multiline mode, top and bottom insets are added to the measured second extent before
        // positioning.
        val top = if(multiline) insets.O() + textSize[1] + insets.F() else textSize[1]
        if(centered){
            // The centered flag overrides the alignment, so no alignment branch is used.
            rect.T0((frame.L() - top) / 2 + insets.O())
        }else {
            // Any alignment other than LEFT, CENTER or RIGHT throws.
            when (attributes.getAlignment()) {
                Paint.Align.LEFT -> {
                    rect.T0(frame.L() - top - insets.O())
                }
                Paint.Align.CENTER -> {
                    // centerFactor shifts the centred position by a fraction of the text extent.
                    // With the default 0, the text sits exactly midway.
                    rect.T0((frame.L() - top) / 2 + centerFactor * top)
                    rect.L0(rect.M() + (rect.P() - textSize[0]) / 2)
                }
                Paint.Align.RIGHT -> {
                    rect.T0(insets.O())
                    rect.L0(rect.N() - textSize[0])
                }
                else -> throw RuntimeException("Unsupported alignment mode")
            }
        }

        // The rect ends up sized to the scaled measurement, whatever branch positioned it.
        rect.U0(textSize[0])
        rect.K0(textSize[1])

        return rect
    }

    /**
     * Returns the two scaled measured extents followed by the scale. For example, a frame ratio of
     * 500/1000 with the default scale of 0.95 gives a scale of 0.475, so a first bounds extent of
     * 1000 becomes 475.
     */
    protected fun measureText(layoutElement: TextLayoutElement): FloatArray {
        var rect = MultiRect.obtain(frame)
        rect.T0(rect.O() + insets.O())
        rect.L0(rect.M() + insets.M())
        rect.R0(rect.N() - insets.N())
        rect.D0(rect.F() - insets.F())
        val drawer = textDrawer
        drawer.setText(
            layoutElement.text,
           true,
            createTextPaint(layoutElement.font)
        )

        // A maximum width is applied only in single-line mode and only when the inset rect's L()
        // exceeds 1.
        if(rect.L() > 1 && !multiline){
            drawer.setMaxWidth(rect.E().toFloat())
        }
        val bounds = drawer.measureBounds(MultiRect.obtain())
        var scale = (rect.P() / bounds.P()) * this.scale
        rect.a()
        val result = floatArrayOf(
            bounds.P() * scale,
            bounds.L() * scale,
            scale
        )

        bounds.a()
        return result

    }

    fun createTextPaint(font: FontAsset): TextPaint {
        val fr: TextPathRenderer = TextPathRenderer(font)
        val textPaint = TextPaint()
        textPaint.typeface = fr.getTypeface()
        textPaint.isAntiAlias = true
        textPaint.isFilterBitmap = true
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textAlign = attributes.getAlignment()
        // A fixed size of 1000 gives a stable reference measurement that measureText and
        // drawElements later scale down.
        textPaint.textSize = 1000f
        textPaint.color = attributes.getTextColor()
        return textPaint
    }

}
