/*
 * Renders a CanvasDecoderDrawable subclass into bitmaps on demand, either the whole drawing or a
 * sampled slice of it. The drawable is created lazily by reflection: first through a Context
 * constructor, then through a no-argument one. For the failures it catches, it falls back to a
 * built-in drawable that paints an error message. Every getBitmap variant ends in drawAsBitmap,
 * which shrinks the bitmap and the canvas by the sample factor. invalidate discards the instance,
 * so the next access rebuilds both the drawable and its size.
 */
package ly.img.android.pesdk.backend.decoder.vector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.Log
import androidx.annotation.Keep
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.roundToInt
import ly.img.android.AppResources
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.DrawableState
import ly.img.android.pesdk.utils.BitmapUtils
import ly.img.android.pesdk.utils.DebugLog
import ly.img.android.pesdk.utils.ResettableLazy
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * This decoder is implemented for drawing on demand into a slice of an image.
 * Please subclass [CanvasDecoderDrawable] and implement its [CanvasDecoderDrawable.draw] and
 * [CanvasDecoderDrawable.calculateSize] methods.
 * If your [CanvasDecoderDrawable] has a constructor with a [Context] parameter,
 * the [Context] of this decoder will be passed to it.
 *
 * The decoder creates one [CanvasDecoderDrawable] instance what can be reused as often you need.
 *
 **/
@Keep
open class CanvasDecoder(context: Context, drawClass: Class<out CanvasDecoderDrawable>) : Decoder() {
    /**
     * Held weakly so the decoder does not keep the context alive; once the context is collected,
     * the Context constructor receives null.
     */
    private val contextValue: WeakReference<Context>
    /**
     * Fallback returned when the drawable cannot be created; it paints a 1024×1024 black square
     * with three centred lines of white error text.
     */
    private val brokenDrawable: CanvasDecoderDrawable
    private var drawClass: Class<out CanvasDecoderDrawable>
    /**
     * Built on the first read of value and built again after invalidate resets it. Because the
     * type is nullable, every reader uses ?. and handles null.
     */
    private val drawInstance: ResettableLazy<CanvasDecoderDrawable?>

    init {
        this.drawClass = drawClass
        contextValue = WeakReference(context)
        brokenDrawable = object : CanvasDecoderDrawable() {
            override fun draw(canvas: Canvas) {
                val paint = TextPaint()
                paint.color = Color.BLACK
                paint.textSize = 100f
                paint.textAlign = Paint.Align.CENTER
                canvas.drawRect(0f, 0f, 1024f, 1024f, paint)
                paint.color = Color.WHITE
                val metric = paint.fontMetrics
                val lineHeight = metric.bottom - metric.top
                // Places the first baseline one and a half line heights above the centre at 512.
                // For example, a lineHeight of 117 gives baselines at 336.5, 453.5 and 570.5.
                var start = 512.0f - lineHeight * 1.5f
                canvas.drawText("Can't create Class", 512f, start, paint)
                start += lineHeight
                canvas.drawText("this could be a", 512f, start, paint)
                start += lineHeight
                canvas.drawText("Proguard/R8 Issue", 512f, start, paint)
            }

            override fun calculateSize(): ImageSize {
                return ImageSize(1024, 1024)
            }
        }

        drawInstance = ResettableLazy {
            try {
                // First choice: a public constructor whose only parameter is a Context.
                this.drawClass.getConstructor(Context::class.java).newInstance(contextValue.get())
            } catch (e: NoSuchMethodException) {
                try {
                    // Reached only when no Context constructor exists; it needs an accessible
                    // no-argument constructor.
                    this.drawClass.newInstance()
                } catch (e: InstantiationException) {
                    Log.e("FATAL EXCEPTION", "\n" +
                            """
                    Can't create new ${this.drawClass.name}(context),
                    because you need a constructor with the context parameter only OR without any parameter.
                    If you have this constructor this could be a proguard issue.
                 """.trimIndent(), e)
                    brokenDrawable
                }
            } catch (e: Exception) {
                // Catches the other failures of the Context path, including an exception thrown
                // inside the drawable's own constructor, which reflection wraps.
                Log.e("FATAL EXCEPTION", "Can't create CanvasDecoder.Drawable instance, because", e)
                brokenDrawable
            }
        }
    }

    /**
     * Draws into a new ARGB_8888 bitmap at 1/sample resolution. With a rect, the bitmap covers
     * only that region. For example, left 200 and width 400 at sample 2 give a 200-pixel-wide
     * bitmap, and the canvas shifts left by 100 so the region starts at 0. Without a rect, the
     * whole drawable size is used. Each dimension is rounded and kept at least 1 pixel.
     */
    private fun drawAsBitmap(rect: MultiRect?, sample: Float): Bitmap {
        val bitmap: Bitmap
        val canvas: Canvas
        if (rect != null) {
            bitmap = Bitmap.createBitmap((rect.width() / sample).roundToInt().coerceAtLeast(1), (rect.height() / sample).roundToInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
            canvas.translate(-rect.left / sample, -rect.top / sample)

        } else {
            bitmap = Bitmap.createBitmap((size.width / sample).roundToInt().coerceAtLeast(1), (size.height / sample).roundToInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
        }
        // Paired with the restore in finally, so the scale is undone even if the drawable's draw
        // throws.
        canvas.save()
        val factorForSample = 1f / sample
        try {
            // The translation is already in sampled pixels, so scaling after it draws at
            // 1/sample.
            canvas.scale(factorForSample, factorForSample)
            // A null instance draws nothing and leaves the bitmap fully transparent.
            drawInstance.value?.draw(canvas)
        } finally {
            canvas.restore()
        }
        // Detaches the bitmap from the canvas before handing it out.
        canvas.setBitmap(null)

        return bitmap
    }

    /**
     * Off the main thread, the size is read straight from the drawable. The drawable computes it
     * once through calculateSize and keeps it until invalidate replaces the instance. A null
     * instance gives ImageSize.EMPTY.
     */
    override fun decodeSize(): ImageSize {
        if (ThreadUtils.isMainThread()) {
            Log.e("CanvasDrawable", "DecodeSize in mainThread not allowed\n" + DebugLog.stackTraceString())
            return try {
                // The size is calculated on a background thread while this thread waits for the result.
                ThreadUtils.MainThreadJob().apply {
                    start()
                    Thread(Runnable {
                        result = drawInstance.value?.size ?: ImageSize.EMPTY
                    }).start()
                }.waitForResult() as ImageSize
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while waiting for the result, or while casting it, gives an empty
                // size instead of propagating.
                ImageSize.EMPTY
            }
        }

        return drawInstance.value?.size ?: ImageSize.EMPTY
    }

    override fun getBitmap(width: Int, height: Int, isPreview: Boolean, drawableState: DrawableState): Bitmap? {
        // isPreview and drawableState are ignored; width and height serve only to pick the sample
        // for a full-size render.
        return drawAsBitmap(null, calculateExactSample(width.toFloat(), height.toFloat(), true))
    }

    /**
     * Not implemented for this decoder.
     *
     * @return a [Drawable] with an empty [Bitmap]
     */
    override fun getDrawable(): Drawable {
        Log.w("IMGLY", "getDrawable is not implemented for CanvasDecoder.")
        return BitmapDrawable(AppResources.getAppResource(), BitmapUtils.createEmptyBitmap())
    }

    /**
     * After this, the next access creates a new drawable, whose size is computed afresh;
     * invalidateSize is also called on the decoder.
     */
    fun invalidate() {
        drawInstance.reset()
        invalidateSize()
    }

    override fun getBitmap(bounds: RectF, region: RectF): Bitmap? {
        // The MultiRect is recycled right after drawing, so it must not be kept past this call.
        val multiRect = calculateImageSlice(bounds, region)
        // The arguments match those used inside calculateImageSlice, so this sample equals the one
        // stored on the slice.
        val bitmap = drawAsBitmap(multiRect, calculateExactSample(bounds.width(), bounds.height(), true))
        multiRect.recycle()
        return bitmap
    }

    /**
     * Moves the region into the bounds' coordinates. For example, bounds starting at (100, 50) and
     * a region at (300, 200) give a slice at (200, 150). The sample is also stored as sampleScale,
     * and the caller must recycle the returned MultiRect.
     */
    protected fun calculateImageSlice(bounds: RectF, region: RectF): MultiRect {
        val sample = calculateExactSample(bounds.width(), bounds.height(), true)
        return MultiRect.obtain(region).apply {
            offset(-bounds.left, -bounds.top)
            sampleScale = sample
        }
    }

    override fun getBitmap(slice: MultiRect, sample: Int): Bitmap? {
        // The slice is divided by the sample inside drawAsBitmap, so it is expected in
        // full-resolution drawing coordinates.
        return drawAsBitmap(slice, sample.toFloat())
    }

    override fun isVector(): Boolean {
        // The output is drawn fresh for each request rather than decoded from stored pixels, so
        // any sample can be rendered.
        return true
    }

    companion object {
        private val density: Float
        private val maxCacheSize: Int

        init {
            val resources = AppResources.getAppResource()
            density = resources.displayMetrics.density
            // Scales 16384 by density twice and rounds up; a density of 2.0 gives 16384 × 2 × 2 =
            // 65536.
            maxCacheSize = ceil((16384 * density).toDouble() * density).toInt()

        }
    }
}
