/*
 * Draws an optional image together with a text element, tinted with color. While visible, the
 * image is drawn after the text with SRC_OUT, so the text is cut out of the image. While hidden,
 * the image is instead drawn plainly in drawForeground, and with autoColor on the text colour
 * flips to black or white against color. The visible and forceVisible flags, set by the setters,
 * choose between these paths and also shift element rects up by the top inset.
 */
package app.textlayer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import text.layout.StringList
import textlayout.TextElement
import layout.TextLayoutElement
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.kotlin_extension.ScaleMode
import text.TextDesignAttributes
import util.drawImage
import util.setPaintColor

open class ImageBackedTextElement(
    words: StringList,            // Word text
    fontSize: Float,              // Font size
    attributes: TextDesignAttributes,   // Attributes for design
    private val image: ImageSource?,     // Image Source
    imageInsets: MultiRect,
    private val imageBounds: Rect?,
    private var color:Int         // Color to render image
)
    : TextElement(words, fontSize, attributes) {

    private var forceVisible = false
    private var autoColor = true
    private var visible = true
    /**
     * Returns a copy of the frame shrunk by the insets, so the shared frame is never changed.
     */
    protected override fun getContentRect(): MultiRect = MultiRect.obtainCopy(frame).apply {
        setTop(top + insets.top)
        setLeft(left + insets.left)
        setRight(right - insets.right)
        setBottom(bottom - insets.bottom)
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (isVisible || forceVisible) {
            image?.let { source ->
                frame.run {
                    Paint().apply {
                        isAntiAlias = true
                        isFilterBitmap = true
                        setPaintColor(this, this@ImageBackedTextElement.color)
                        // SRC_OUT keeps image pixels only where the text already drawn is
                        // transparent.
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                    }.also { p ->
                        drawImage(canvas, source, this, p, ScaleMode.FIT, imageBounds)
                    }
                }
            }
        }
    }

    override fun getElementRect(element: TextLayoutElement, fontSize: Float): MultiRect =
        MultiRect.obtainCopy(super.getElementRect(element, fontSize)).apply {
            if (isVisible) {
                // Visible elements move up by the top inset, which undoes the inset the content
                // rect applies.
                offset(0f, -insets.top)
            }
        }

    override fun drawForeground(canvas: Canvas) {
        if (autoColor && !isVisible) {
            // Only pure white (255+255+255 = 765) gives black text. Every other colour gives
            // white.
            if (Color.red(color) + Color.green(color) + Color.blue(color) == 255 * 3)
                attributes.textColor = Color.BLACK
            else attributes.textColor = Color.WHITE
        }
        if (!isVisible && !forceVisible)
            image?.let { source ->
                frame.run {
                    Paint().apply {
                        isAntiAlias = true
                        isFilterBitmap = true
                        setPaintColor(this, this@ImageBackedTextElement.color)
                    }.also { p ->
                        drawImage(canvas, source, this, p, ScaleMode.FIT, imageBounds)
                    }
                }
            }
    }


    /**
     * forceVisible makes the element count as visible even when visible is false.
     */
    val isVisible: Boolean get() = visible || forceVisible

    init {
        // Runs after the superclass constructor, so the insets object already exists and takes the
        // imageInsets values.
        insets.set(imageInsets)
    }

    fun setAutoColor(autoColor: Boolean) {
        this.autoColor = autoColor
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun setForceVisible(forceVisible: Boolean) {
        this.forceVisible = forceVisible
    }

}
