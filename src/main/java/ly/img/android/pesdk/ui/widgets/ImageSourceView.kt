/*
 * Extends ImageView so that setImageBitmap, setImageDrawable, setImageResource and setImageSource
 * all build a Content and apply it through setContent on the main thread. Bitmaps, resources and
 * drawables are shown at once. An ImageSource without a resource id, or one that is not static, is
 * deferred: it becomes pendingContent, the view is cleared, and ImageSourceLoader is invalidated
 * to decode it in the background. Results come back through setContentFromWorker and are matched
 * by Content id, so stale results are dropped and the loader is rerun. While attached, the view is
 * registered as a ProviderState listener.
 */
package ly.img.android.pesdk.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import ly.img.android.AppResources
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.ProviderState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.BitmapUtils
import ly.img.android.pesdk.utils.ThreadUtils

open class ImageSourceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), ProviderState.Listener {

  companion object {
    /**
     * A global switch read by ImageSourceLoader for every view.
     */
    @JvmField
    var animateGifs: Boolean = true
  }

  /**
   * Set on the main thread and read by the loader through runSyncOnMainThread; it is non-null only
   * while a deferred source awaits decoding.
   */
  @Volatile
  internal var pendingContent: Content? = null

  @Volatile
  private var currentContent: Content? = null
  /**
   * Each Content takes the next id, which is how a worker result is matched to the request that
   * produced it.
   */
  private var contentCounter = 0

  private val sourceLoader: ThreadUtils.LoaderThread =
    ImageSourceLoader("ImageSourceView-SourceLoader" + System.identityHashCode(this), "ImageSourceView-SourceLoader" + System.identityHashCode(this), this)
  /**
   * ImageSourceLoader compares this with EditorProduct.PESDK to decide whether GIFs animate.
   */
  internal var configuration: EditorProduct = EditorProduct.fromContext(getContext())

  // Turns "src"/"srcCompat" resource references from the layout into an image source.
  init {
    attrs?.run {
      for (i in 0 until attributeCount) {
        val attrName = getAttributeName(i)
        if (attrName == "src" || attrName == "srcCompat") {
          val value = getAttributeValue(i)
          // Values that don't start with "@" are skipped. "@drawable/x" is looked up as
          // "drawable/x" in the app package.
          if (value.startsWith("@")) {
            val id = value.substring(1)
            var resourceId = resources.getIdentifier(id, null, context.packageName)
            if (resourceId == 0) {
              // retry with the unstripped value
              resourceId = resources.getIdentifier(value, null, context.packageName)
            }

            setImageSource(
              ImageSource.create(resourceId)
            )
          }
        }
      }
    }
  }

  /**
   * Null when the context has no StateHandler, and then listener registration is skipped.
   */
  val stateHandler: StateHandler? = try {
    StateHandler.findInContext(context)
  } catch (e: StateHandler.StateHandlerNotFoundException) {
    null
  }

  /**
   * Checks bitmap, then resourceId, then drawable, then imageSource, and the first one set wins;
   * each direct branch clears pendingContent so an in-flight result is discarded.
   */
  private fun setContent(content: Content) {
    if (content.bitmap != null) {
      pendingContent = null
      super.setImageBitmap(content.bitmap)
    } else if (content.resourceId != 0) {
      pendingContent = null
      super.setImageResource(content.resourceId)
    } else if (content.drawable != null) {
      pendingContent = null
      super.setImageDrawable(content.drawable)
    } else if (content.imageSource != null) {
      // Setting the same source again changes nothing and keeps any pending load.
      if (content.imageSource != currentContent?.imageSource) {
        if (content.deferred) {
          pendingContent = content
          // Clears the image while the source loads in the background.
          super.setImageDrawable(null)
          sourceLoader.invalidate()
        } else {
          pendingContent = null
          super.setImageResource(content.imageSource.getResourceId())
        }
      }
    } else {
      pendingContent = null
      super.setImageDrawable(null)
    }

    currentContent = content
  }

  /**
   * Blocks the worker until this runs on the main thread. A matching id is applied; a mismatch
   * while newer content is pending reruns the loader; with nothing pending, the result is dropped.
   */
  internal fun setContentFromWorker(content: Content) {
    ThreadUtils.runSyncOnMainThread {
      if (pendingContent?.id == content.id) {
        setContent(content)
      } else if (pendingContent != null) {
        sourceLoader.invalidate()
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    stateHandler?.getStateModel(ProviderState::class)?.addListener(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stateHandler?.getStateModel(ProviderState::class)?.removeListener(this)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // Reloads only on the first change from no size to a real size, since loading needs the view
    // size.
    if (oldw <= 0 && oldh <= 0 && w > 0 && h > 0 && pendingContent != null) {
      sourceLoader.invalidate()
    }
  }

  override fun setImageBitmap(bitmap: Bitmap?) {
    setContent(Content(bitmap = bitmap))
  }

  override fun setImageDrawable(drawable: Drawable?) {
    setContent(Content(drawable = drawable))
  }

  override fun setImageResource(resId: Int) {
    setContent(Content(resourceId = resId))
  }

  fun setImageSource(source: ImageSource?) {
    source?.setContext(getContext())
    setContent(Content(imageSource = source))
  }

  internal inner class Content(
    val id: Int = contentCounter++,
    val resourceId: Int = 0,
    val bitmap: Bitmap? = null,
    val drawable: Drawable? = null,
    val imageSource: ImageSource? = null,
  ) {
    /**
     * Captured when the Content is created, so a later scale-type change doesn't affect it.
     */
    private val isScaled = getScaleType() != ScaleType.CENTER
    private var viewSize = ImageSize(0, 0)
    private var contentSize = ImageSize(0, 0)

    /**
     * For example, a static source with a resource id is not deferred, so setContent loads it
     * directly as a resource.
     */
    val deferred = imageSource != null && (!imageSource.hasResourceId() || !imageSource.isStaticImage)

    /**
     * Scaled views size to the view; otherwise the content's own size is used, and a drawable with
     * intrinsic width -1 falls back to the view width. The result is cached only once it is
     * non-empty.
     */
    fun getSize() = if (contentSize.isEmpty()) {
      when {
        isScaled -> resolveViewSize()
        bitmap != null -> ImageSize(bitmap.width, bitmap.height)
        drawable != null -> ImageSize(
          drawable.intrinsicWidth.takeIf { it > 0 } ?: resolveViewSize().width,
          drawable.intrinsicHeight.takeIf { it > 0 } ?: resolveViewSize().height,
        )
        resourceId != 0 -> AppResources.getResources().let {
          BitmapUtils.getResourceDimensions(it, resourceId)
        }.let {
          ImageSize(it[0], it[1])
        }
        imageSource != null -> imageSource.getSize()
        else -> ImageSize(1, 1)
      }.also { contentSize = it }
    } else contentSize

    private fun resolveViewSize(): ImageSize {
      if (viewSize.isEmpty()) {
        val width = this@ImageSourceView.getWidth()
        val height = this@ImageSourceView.getHeight()

        if (width > 0 && height > 0) {
          viewSize = ImageSize(width, height)
        } else {
          // Off the main thread, a zero size is re-read on the main thread; if it is still 0x0,
          // nothing is cached and getSize returns empty.
          ThreadUtils.runSyncOnMainThread {
            viewSize = ImageSize(
              this@ImageSourceView.getWidth(),
              this@ImageSourceView.getHeight()
            )
          }
        }
      }

      return viewSize
    }
  }
}
