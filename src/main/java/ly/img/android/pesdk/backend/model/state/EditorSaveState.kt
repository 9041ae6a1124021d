/*
 * Resolves where and in what format an edit is exported, and drives the export itself. saveOutput
 * sets outputUri from SaveSettings to a temp file, a user Uri or a picked gallery Uri, then runs
 * the caller's block. startExport either hands rendering to an attached canvas view, storing the
 * callback for finishExport, or renders frames on the GL render thread until isExporting turns
 * false. finishExport clears that flag and posts any stored callback to the main thread. outputUri
 * and the cached format are shared across these calls, and resetOutput clears both.
 */
package ly.img.android.pesdk.backend.model.state

import android.app.Activity
import android.content.Context
import android.net.Uri
import glrender.execute
import java.io.File
import java.io.IOException
import ly.img.android.AppResources
import ly.img.android.ResourceConfig
import ly.img.android.opengl.canvas.GlRenderThread
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.model.constant.OutputFormat
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.RoxOperation
import ly.img.android.pesdk.backend.operator.rox.RoxOperator
import ly.img.android.pesdk.utils.DebugLog
import ly.img.android.pesdk.utils.ResourceUtils
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.UriPicker

class EditorSaveState(): ImglyState() {

  interface ExportCallback {
    fun onExport(stateHandler: StateHandler, sourceUri: Uri?, outputUri: Uri?)
  }

  /**
   * Evaluated anew on every read by recursively scanning the root package for RoxOperation
   * subclasses.
   */
  val roxOperations: Array<Class<out RoxOperation>>
    get() = ResourceUtils.recursiveClassArray(ResourceConfig.rootPackage, RoxOperation::class.java)

  var outputUri: Uri? = null
  private var outputFormatValue: OutputFormat? = OutputFormat.AUTO
  val outputFormat: OutputFormat
    get() {
      var out = outputFormatValue ?: getStateModel(SaveSettings::class).exportFormat

      // AUTO resolves to the format of the loaded source
      if (out == OutputFormat.AUTO) {
        val loadState = getStateModel(LoadState::class.java)

        // Example: a PNG or GIF image source gives IMAGE_PNG, while a JPEG source, any other
        // format or a null image source gives IMAGE_JPEG; any non-image source gives VIDEO_MP4.
        if (loadState.sourceType === LoadState.SourceType.IMAGE) {
          val imageSource = loadState.imageSource
          val format: ImageFileFormat = if (imageSource == null) ImageFileFormat.UNSUPPORTED else imageSource.imageFormat
          out = when (format) {
            ImageFileFormat.GIF -> OutputFormat.IMAGE_PNG
            ImageFileFormat.PNG -> OutputFormat.IMAGE_PNG

            ImageFileFormat.JPEG -> OutputFormat.IMAGE_JPEG
            else -> OutputFormat.IMAGE_JPEG
          }
        } else {
          out = OutputFormat.VIDEO_MP4
        }
      }
      // Caching the result means later reads skip SaveSettings and LoadState until resetOutput
      // sets the cache back to null.
      outputFormatValue = out
      return out
    }
  private var exportCallback: ExportCallback? = null
  @Volatile
  var isExporting: Boolean = false
    private set

  /**
   * The result is true if any named state check passes, or if layer list settings exist. The trim
   * check runs only when ignoreTrim is false.
   */
  fun hasSettingsChanged(ignoreTrim: Boolean): Boolean {
    var out = hasNamedState("ly.img.android.pesdk.backend.model.state.TransformSettings")
    out = out or hasNamedState("ly.img.android.pesdk.backend.model.state.FilterSettings")
    out = out or hasNamedState("ly.img.android.pesdk.backend.model.state.FocusSettings")
    out = out or hasNamedState("ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings")
    if (!ignoreTrim) {
      out = out or hasNamedState("ly.img.android.pesdk.backend.model.state.TrimSettings")
    }
    out = out or hasSettings(LayerListSettings::class.java)
    return out
  }

  fun finishExport() {
    // The callback is null on the GL-thread path of startExport, which invokes its own callback.
    // In that case only the flag reset and the EXPORT_DONE notification happen here.
    if (exportCallback != null) {
      val loadSettings = getStateModel(LoadSettings::class.java)
      val sourceUri = loadSettings.source

      // Values are captured before posting, so the main-thread task reports this export's Uri even
      // if outputUri changes afterwards.
      val myOutputUri = outputUri
      val finalStateHandler = stateHandler()
      ThreadUtils.runOnMainThread(object : ThreadUtils.ThreadTask() {
        override fun run() {
          exportCallback!!.onExport(finalStateHandler, sourceUri, myOutputUri)
        }
      })
    }

    // Because the flag is volatile, clearing it here ends the render loop in startExport on the
    // other thread.
    isExporting = false
    notifyStateChanged("EditorSaveState.EXPORT_DONE")
  }

  fun saveOutput(activity: Activity, block: () -> Unit) {
    resetOutput()

    val saveSettings = getStateModel(SaveSettings::class)
    when (saveSettings.outputType) {
      OutputMode.TEMP -> {
        val ext = outputFormat.extension

        try {
          // If the temp file cannot be created, outputUri stays null and block still runs.
          outputUri = Uri.fromFile(File.createTempFile("imgly_", ext))
        } catch (e: IOException) {
          e.printStackTrace()
        }

        block()
      }
      OutputMode.USER_URI -> {
        outputUri = saveSettings.outputUri
        block()
      }
      // Here block runs only once UriPicker delivers a Uri. Without a configured output name, the
      // current time in milliseconds goes through the template resolver.
      OutputMode.GALLERY_URI -> UriPicker.pick(
          activity,
          outputFormat,
          saveSettings.outputFolder ?: "",
          SaveSettings.templateResolver.invoke(saveSettings.outputName ?: System.currentTimeMillis().toString())
      ) {
        outputUri = it
        block()
      }
      else -> {}
    }
  }

  fun resetOutput() {
    outputUri = null
    outputFormatValue = null
  }

  fun startExport(
      context: Context?,
      callback: ExportCallback,
      progressListener: ProgressState.ProgressListener?
  ) {
    isExporting = true
    notifyStateChanged("EditorSaveState.EXPORT_START")

    val showState = getStateModel(EditorShowState::class.java)
    val myCanvasView = showState.canvasView

    // With a canvas view, the view renders in the background and finishExport later delivers the
    // stored callback. Without one, rendering happens here on the GL render thread.
    if (myCanvasView != null) {
      exportCallback = callback

      if (progressListener != null) {
        val progressState = getStateModel(ProgressState::class.java)
        progressState.setProgressListener(progressListener)
      }
      myCanvasView.enableBackgroundRender()
    } else {
      exportCallback = null

      ThreadUtils.ensureWorkerThread()
      GlRenderThread.execute {
        // Reuses the attached state handler or builds one from the settings list, then loads the
        // source and sets a fixed 1000x1000 viewport before rendering.
        val stateHandler = stateHandler() ?: StateHandler(context, stateProvider() as SettingsList)

        stateHandler[LoadState::class].loadSource()
        stateHandler[EditorShowState::class].setViewportRect(0, 0, 1000, 1000)

        val roxOperator = RoxOperator(stateHandler, true)
        roxOperator.setExportOperations(*roxOperations)

        progressListener?.apply {
          stateHandler[ProgressState::class].setProgressListener(this)
        }

        val progressState = stateHandler[ProgressState::class]
        progressState.startExport()

        DebugLog.logValues("Renderer", "start rendering")
        // Render frames until the export has been finished
        do {
          DebugLog.logValues("Renderer", "render frame")
          // The do-while always renders at least one frame before checking the flag.
          roxOperator.render(false)
          DebugLog.logValues("Renderer", "after render frame")
        } while (isExporting)

        DebugLog.logValues("Renderer", "render done")

        val loadSettings = stateHandler[LoadSettings::class]
        val sourceUri = loadSettings.source
        val myOutputUri = outputUri

        ThreadUtils.runOnMainThread(object : ThreadUtils.ThreadTask() {
          override fun run() {
            callback.onExport(stateHandler, sourceUri, myOutputUri)
            // Releasing the worker only after the callback has run pairs it with
            // ensureWorkerThread above.
            ThreadUtils.releaseWorker()
          }
        })
      }
    }
  }

  /**
   * Starts the export. The resulting callback is invoked on the main thread.
   */
  fun exportAsync(context: Context?, callback: (stateHandler: StateHandler, source: Uri?, result:Uri?) -> Unit) {
    // The lambda is adapted to ExportCallback, and no progress listener is attached.
    startExport(context, EditorSaveStateCallbackWrapper(callback), null)
  }

  /**
   * Starts the export with the application context. The resulting callback is invoked on the main thread.
   */
  fun exportInAppContext(callback: ExportCallback) {
    startExport(AppResources.applicationContext(), callback, null)
  }
}
