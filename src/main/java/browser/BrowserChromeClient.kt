/*
 * Connects a WebView's chrome events to the host through WebViewCallbacks and to the
 * WebTabFragment it serves. Titles, icons, progress and URLs go to the tab, and window creation
 * and closing go to the controller. Geolocation, capture and file chooser requests check runtime
 * permissions first. If one is missing, the callback or request is kept in a field and the host is
 * asked for permissions; afterwards the host calls resolveGeolocation, grantPendingResources or
 * retryFileChooser to finish. Fullscreen video moves the page's custom view into the controller's
 * video view, and onHideCustomView moves it back.
 */
package browser

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.MODIFY_AUDIO_SETTINGS
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.core.content.ContextCompat
import app.helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.webview.callbacks.WebTabFragment
import app.webview.callbacks.WebViewCallbacks
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Also acts as the MediaPlayer listener for a native VideoView found inside a custom view, so the
 * end of playback closes fullscreen.
 */
class BrowserChromeClient(
    private val controller: WebViewCallbacks,
    private val context: Context,
    private val currentTab: WebTabFragment
) : WebChromeClient(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    /**
     * Starts empty, so the first non-null page URL differs from it; later progress events for the
     * same URL are skipped.
     */
    private var lastUrl: String = ""
    /**
     * Held with geolocationCallback while location permission is requested; resolveGeolocation
     * uses both and clears them.
     */
    private var geolocationOrigin: String? = null
    private var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Set whenever a chooser is shown or deferred; resolveFileChooser delivers the result and
     * clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        private set
    /**
     * Kept with webView only when the chooser is deferred for permissions, so retryFileChooser can
     * repeat the same call.
     */
    private var fileChooserParams: FileChooserParams? = null
    /**
     * Assigned in onShowCustomView; onHideCustomView reads these only after customViewShown is
     * true, which keeps it from touching them before assignment.
     */
    private lateinit var videoViewCallback: CustomViewCallback
    private lateinit var videoViewContainer: FrameLayout
    /**
     * Set through setFullscreenCallback, which must run before a custom view is shown, or the
     * lateinit access throws.
     */
    private lateinit var toggledFullscreenCallback: FullscreenCallback
    private var webView: WebView? = null
    /**
     * Most recent WebView permission request; grantPendingResources grants every resource it
     * listed, and nothing here clears it.
     */
    private var pendingRequest: PermissionRequest? = null
    /**
     * file: string of the latest capture target; when both image and video capture are offered,
     * the video path replaces the image path.
     */
    var mediaPath: String? = null
        private set
    private var customViewShown = false

    /**
     * Shows the controller's loading view before WebView gets it; onPrepared hides it once a
     * native VideoView is ready.
     */
    override fun getVideoLoadingProgressView(): View? =
        controller.getVideoLoadingView()?.also { ViewUtils.show(it) }

    fun setFullscreenCallback(callback: FullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    override fun onCloseWindow(view: WebView?) {
        view?.let { controller.onCloseWindow(it) }
    }

    override fun onCompletion(player: MediaPlayer?) {
        onHideCustomView()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Only popups from a user gesture reach the controller; the return value follows the
        // gesture alone, so a gesture with a null message still returns true.
        if (isUserGesture && resultMsg != null) {
            controller.onCreateWindow(resultMsg, currentTab.isIncognito, currentTab)
        }
        return isUserGesture
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // With location already granted, the origin is allowed without being retained; otherwise
        // the prompt waits for the host's permission result.
        if (checkPermission(25)) {
            callback?.invoke(origin, true, false)
            return
        }
        geolocationOrigin = origin
        geolocationCallback = callback
        requestLocationPermission()
    }

    /**
     * Retains the grant this time; with no prompt pending, nothing is invoked and both fields just
     * stay null.
     */
    fun resolveGeolocation() {
        geolocationCallback?.invoke(geolocationOrigin, true, true)
        geolocationOrigin = null
        geolocationCallback = null
    }

    override fun onHideCustomView() {
        // Returning early when nothing is shown also keeps the lateinit fields from being read
        // before onShowCustomView assigns them.
        if (!customViewShown) {
            return
        }
        with(controller) {
            getVideoView().visibility = View.INVISIBLE
            getVideoView().removeView(videoViewContainer)
            getVideoProgressView().visibility = View.VISIBLE
        }

        // Only a fixed string is tested here, so the callback is always notified
        if (!videoViewCallback.run { "javaClass" }.contains(".chromium.")) {
            videoViewCallback.onCustomViewHidden()
        }
        // Cleared before the listener runs, so a hide call made from inside onFullscreenChanged
        // returns early.
        customViewShown = false
        toggledFullscreenCallback.onFullscreenChanged(false)
    }

    /**
     * Scans resources in order and passes the whole request to the handler for the first audio or
     * video capture entry; for example, [VIDEO, AUDIO] goes only to handleVideoRequest. A request
     * with neither entry is only stored.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        pendingRequest = request
        request!!.resources.forEach {
            when (it) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> return handleAudioRequest(request)
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> return handleVideoRequest(request)
            }
        }
    }

    /**
     * Hides the loading view shown by getVideoLoadingProgressView.
     */
    override fun onPrepared(player: MediaPlayer?) {
        controller.getVideoLoadingView()?.let { ViewUtils.hide(it) }
    }

    /**
     * Every progress value is passed to the controller's onPermissionsResult. When the URL is new
     * and the title is non-blank and not itself a valid URL, the URL and title go to the
     * controller's onGeolocationPermissionsShowPrompt and the tab's URL is set. A page whose title
     * is still its own address is skipped, so lastUrl stays unchanged and the check repeats on
     * later progress.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        controller.onPermissionsResult(newProgress, currentTab)
        view?.run {
            url?.takeIf { lastUrl != it }?.let {
                title?.let { title ->
                    if (title.isNotBlank() && !URLUtil.isValidUrl(this.title)) {
                        lastUrl = it
                        controller.onGeolocationPermissionsShowPrompt(
                            it,
                            this.title!!,
                            currentTab
                        )
                        currentTab.setUrl(lastUrl)
                    }
                }
            }
        }
    }

    override fun onReceivedIcon(view: WebView?, bitmap: Bitmap?) {
        // A null icon is ignored, so the tab keeps its previous thumbnail.
        bitmap?.let { currentTab.thumbnail = it }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The title is forwarded only when both it and the view are non-null.
        title?.let {
            view?.run {
                controller.onReceivedTitle(it, this)
                currentTab.setTitle(it)
            }
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Anything but a FrameLayout returns before any state changes, so fullscreen is never
        // reported for it.
        if (view == null || callback == null || view !is FrameLayout) return

        // Read before the view is re-parented, so the inner player can be identified below.
        val focusedView = view.focusedChild
        customViewShown = true
        videoViewContainer = view
        videoViewCallback = callback
        controller.getVideoProgressView().visibility = View.INVISIBLE
        controller.getVideoView().addView(videoViewContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        controller.getVideoView().visibility = View.VISIBLE

        // A native VideoView reports prepare, completion and error here. Otherwise, with
        // JavaScript on and a SurfaceView focused, a script makes the page's first video element
        // call _VideoEnabledWebView.notifyVideoEnd when it ends. In any other case the block
        // yields null and nothing is loaded.
        if (focusedView is VideoView) {
            focusedView.run {
                setOnPreparedListener(this@BrowserChromeClient)
                setOnCompletionListener(this@BrowserChromeClient)
                setOnErrorListener(this@BrowserChromeClient)
            }
        } else currentTab.webView?.run {
            if (settings.javaScriptEnabled && focusedView is SurfaceView) {
                // The script stores the element it hooked in a page variable, so the same element
                // does not get a second ended listener.
                StringBuilder().run {
                    append("javascript:")
                    append("var _ytrp_html5_video_last;")
                    append("var _ytrp_html5_video = document.getElementsByTagName('video')[0];")
                    append("if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {")
                    append("_ytrp_html5_video_last = _ytrp_html5_video;")
                    append("function _ytrp_html5_video_ended() {")
                    append("_VideoEnabledWebView.notifyVideoEnd();")
                    append("}")
                    append("_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);")
                    append("}")
                    toString()
                }
            } else {
                null
            }
        }?.let { js -> currentTab.webView?.loadUrl(js) }
        // Reported even when no player hook was attached, since the view is already on screen.
        toggledFullscreenCallback.onFullscreenChanged(true)
    }

    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
        // The requested orientation is ignored; handling matches the two-argument form.
        onShowCustomView(view, callback)
    }

    override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        // Without both camera and storage permission, the arguments are stored, permissions are
        // requested, and true tells WebView to wait for a result.
        if (!checkPermission(24) || !checkPermission(23)) {
            webView = view
            filePathCallback = callback
            fileChooserParams = params
            requestCameraAndStorage()
            return true
        }
        filePathCallback = callback

        var shouldGetImage = false
        var shouldGetVideo = false
        acceptLoop@ for (acceptType in params!!.acceptTypes) {
            val acceptTypes = acceptType.split(Regex(", ?+")).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (type in acceptTypes) {
                when (type) {
                    "*/*" -> {
                        shouldGetImage = true
                        shouldGetVideo = true
                        break@acceptLoop
                    }
                    "video/*" -> shouldGetVideo = true
                    "image/*" -> shouldGetImage = true
                }
            }
        }
        // An empty accept list means any type, so both capture intents are offered.
        if (params.acceptTypes.isEmpty()) {
            shouldGetImage = true
            shouldGetVideo = true
        }
        var getImageIntent: Intent? = null
        // The intent is dropped only when a camera app resolves it but its output file could not
        // be created; an unresolved intent is kept without an output file.
        if (shouldGetImage) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
                getImageIntent = it
                if (it.resolveActivity(context.packageManager) != null) {
                    var imageFile: File? = null
                    try {
                        imageFile = createImageFile()
                        it.putExtra("PhotoPath", mediaPath)
                    } catch (e: IOException) {
                        Log.e("Chrome Client.", "Image file creation failed", e)
                    }
                    imageFile?.let { file ->
                        mediaPath = "file:${file.absolutePath}"
                        it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                    } ?: run {
                        getImageIntent = null
                    }
                }
            }
        }

        var getVideoIntent: Intent? = null
        if (shouldGetVideo) {
            Intent(MediaStore.ACTION_VIDEO_CAPTURE).also {
                getVideoIntent = it
                if (it.resolveActivity(context.packageManager) != null) {
                    val imageFile = try { createVideoFile() } catch (e: IOException) {
                        Log.e("Chrome Client.", "Video file creation failed", e)
                        null
                    }

                    imageFile?.also { file ->
                        mediaPath = "file:${file.absolutePath}"
                        it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                    } ?: run {
                        getVideoIntent = null
                    }
                }
            }
        }
        // The main chooser entry browses any openable file with multiple selection; capture
        // intents become extra initial choices.
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

        // Both capture intents give [image, video], one gives just that one, and none gives an
        // empty array.
        val intentArray: Array<Intent> = getImageIntent?.run {
            getVideoIntent?.let { arrayOf(this, it) }
                ?: arrayOf(this)
        } ?: getVideoIntent?.run {
            arrayOf(this)
        } ?: arrayOf()

        Intent(Intent.ACTION_CHOOSER).run {
            putExtra(Intent.EXTRA_INTENT, getContentIntent)
            putExtra(Intent.EXTRA_TITLE, "Choose a File")
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            // The picked result comes back to the host; resolveFileChooser is the route back to
            // the page's callback.
            controller.startActivityForResult2(this, 2456)
        }
        return true
    }

    fun resolveFileChooser(uris: Array<Uri>?) {
        // A null uris is passed through, which WebView treats as a cancelled chooser.
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }

    /**
     * Returning false makes MediaPlayer go on to call onCompletion, which closes fullscreen.
     */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int) = false

    private fun handleAudioRequest(request: PermissionRequest) {
        // The grant runs on the main thread; without microphone access the request waits in
        // pendingRequest while audio permissions are asked for.
        if (checkPermission(2347)) GlobalScope.launch(Dispatchers.Main) {
            request.grant(request.resources)
        } else {
            requestAudioPermissions()
        }
    }

    private fun handleVideoRequest(request: PermissionRequest) {
        pendingRequest = request
        // Grants at once when camera access is held; otherwise camera and audio are requested
        // together and grantPendingResources finishes later.
        if (checkPermission(23)) GlobalScope.launch(Dispatchers.Main) {
            request.grant(request.resources)
        } else {
            requestCameraAndAudio()
        }
    }

    /**
     * Creates a .jpg in the public Pictures directory; createTempFile adds a random part after the
     * timestamp prefix, so names stay distinct.
     */
    @Throws(IOException::class)
    private fun createImageFile() = File.createTempFile(
        "file_${SimpleDateFormat("yyyy_mm_ss").format(Date())}_",
        ".jpg",
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    )

    /**
     * Same as createImageFile but with a .3gp suffix, in the same directory.
     */
    @Throws(IOException::class)
    private fun createVideoFile() = File.createTempFile(
        "file_${SimpleDateFormat("yyyy_mm_ss").format(Date())}_",
        ".3gp",
       Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    )

    fun grantPendingResources() {
        // Runs on the main thread; with no pending request nothing is granted.
        GlobalScope.launch(Dispatchers.Main) {
            pendingRequest?.grant(pendingRequest?.resources)
        }
    }

    /**
     * Each permission set goes out with its own request code, so the host can tell the results
     * apart.
     */
    private fun requestCameraAndStorage() = controller.requestPermissions2(STORAGE_PERMISSIONS, 2345)

    private fun requestCameraAndAudio() = controller.requestPermissions2(CAMERA_AUDIO_PERMISSIONS, 2348)

    private fun requestLocationPermission() = controller.requestPermissions2(LOCATION_PERMISSIONS, 2346)

    private fun requestAudioPermissions() = controller.requestPermissions2(AUDIO_PERMISSIONS, 2347)

    // 23: camera, 24: storage, 25: location, 2347: microphone
    private fun checkPermission(permission: Int) =
        when (permission) {
            23 -> ContextCompat.checkSelfPermission(
                context,
                CAMERA
            ) == PackageManager.PERMISSION_GRANTED

            24 -> ContextCompat.checkSelfPermission(
                context,
                WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            25 -> ContextCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            2347 -> ContextCompat.checkSelfPermission(
                context,
                RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

            else -> false
        }

    /**
     * Repeats the deferred chooser with the stored arguments, then drops the stored view and
     * params; filePathCallback stays set until resolveFileChooser.
     */
    fun retryFileChooser() {
        onShowFileChooser(webView, filePathCallback, fileChooserParams)
        webView = null
        fileChooserParams = null
    }

    companion object {

        /**
         * Holds both permissions that onShowFileChooser checks before it shows a chooser.
         */
        private val STORAGE_PERMISSIONS = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE)
        private val CAMERA_AUDIO_PERMISSIONS = arrayOf(CAMERA, RECORD_AUDIO, MODIFY_AUDIO_SETTINGS)
        private val LOCATION_PERMISSIONS = arrayOf(ACCESS_FINE_LOCATION)
        private val AUDIO_PERMISSIONS = arrayOf(RECORD_AUDIO, MODIFY_AUDIO_SETTINGS)
    }

    /**
     * Called with true when a custom view is shown and false when it is hidden.
     */
    interface FullscreenCallback {
        fun onFullscreenChanged(isFullscreen: Boolean)
    }
}
