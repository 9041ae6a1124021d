/*
 * Works out what the source Uri from LoadSettings points to and keeps the decoded image or video
 * source. startLoadingIfNeeded runs loadSource once on a named background task after the
 * EditorShowState is ready, then sends LoadState.SOURCE_INFO. loadSource tries the Uri as an image
 * first and as a video only when no image source is exposed. It sets sourceType and sends IS_READY
 * plus BROKEN or UNSUPPORTED events as they apply. The imageSource and videoSource getters expose
 * a field only when the configured product matches it.
 */
package ly.img.android.pesdk.backend.model.state

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.utils.ThreadUtils

open class LoadState : ImglyState() {
  var sourceType: SourceType = SourceType.UNKNOWN
    private set

  private val loadSettings by lazy { getStateModel(LoadSettings::class.java) }

  private val saveSettingsLazy = lazy { getStateModel(SaveSettings::class.java) }

  private val editorSaveStateLazy = lazy { getStateModel(EditorSaveState::class.java) }

  /**
   * Guards against a second load; it is set on the calling thread before the task starts.
   */
  private var loadRequested = false

  private var imageSourceField: ImageSource? = null
  private var videoSourceField: VideoSource? = null

  private val isSourceUnsupported: Boolean
    get() {
      // A photo editor accepts only images and a video editor only videos; any other product is
      // never reported as unsupported.
      val notSupportedImage = config == EditorProduct.PESDK && sourceType != SourceType.IMAGE
      val notSupportedVideo = config == EditorProduct.VESDK && sourceType != SourceType.VIDEO
      return notSupportedImage || notSupportedVideo
    }

  open val isBroken: Boolean
    get() = sourceType == SourceType.BROKEN

  open val isSourceDetermined: Boolean
    get() = sourceType != SourceType.UNKNOWN


  val videoSource: VideoSource?
    get() = if (config == EditorProduct.VESDK) videoSourceField else null

  val imageSource: ImageSource?
    get() = if (config == EditorProduct.PESDK) imageSourceField else null


  /**
   * Image size first, then video size, else ImageSize.ZERO when neither getter exposes a source.
   */
  val size: ImageSize?
    get() = imageSource?.size ?: videoSource?.size ?: ImageSize.ZERO

  private fun checkSourceState() {
    if (sourceType === SourceType.BROKEN) {
      notifyStateChanged("LoadState.SOURCE_IS_BROKEN")
    }
    if (isSourceUnsupported) {
      notifyStateChanged("LoadState.SOURCE_IS_UNSUPPORTED")
    }
  }

  open fun loadSource() {
    val sourceUri = loadSettings.source
    if (sourceUri != null) {
      val imageSource = ImageSource.create(sourceUri)

      if (imageSource.isSupportedImage) {
        imageSourceField = imageSource
        sourceType =SourceType.IMAGE
      }

      // Uses the getter rather than the field, so under VESDK a decoded image is ignored and the
      // Uri is also tried as a video.
      if (this.imageSource == null) {
        val videoSource = VideoSource.create(sourceUri)

        if (videoSource.isSupportedVideoContainer) {
          videoSourceField = videoSource
          sourceType = SourceType.VIDEO
        }
        videoSourceField = videoSource
      }
      // Kept set after loading so a later startLoadingIfNeeded does not start another load.
      loadRequested = true

      // Nothing recognized the Uri, so it is reported as broken.
      if (sourceType == SourceType.UNKNOWN) {
        sourceType = SourceType.BROKEN
      }

      notifyStateChanged("LoadState.IS_READY")
      checkSourceState()
    } else {
      // Without a Uri the type becomes BROKEN, but no event is sent from here.
      sourceType = SourceType.BROKEN
    }
  }

  open fun startLoadingIfNeeded(editorShowState: EditorShowState) {
    // Both checks together make the load happen at most once per instance.
    if (editorShowState.isReady() && !loadRequested) {
      loadRequested = true

      object : ThreadUtils.NamedTask("ImageSourcePathLoad") {
        override fun run() {
          loadSource()
          // SOURCE_INFO comes after loadSource's own events, on the worker thread.
          this@LoadState.notifyStateChanged("LoadState.SOURCE_INFO")
        }
      }.start()
    }
  }

  enum class SourceType {
    UNKNOWN, BROKEN, IMAGE, VIDEO, MOTION_PHOTO
  }
}
