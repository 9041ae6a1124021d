/*
 * Reads a web page aloud with TextToSpeech in a foreground service and shows a media-style
 * notification with play, pause and close buttons. A start intent carries JSON event data. The
 * service loads the thumbnail with Glide, then opens the page link in an offscreen WebView, runs a
 * script on the finished page, parses the returned HTML with Jsoup and splits its text into
 * sentences. Once text exists it enters the foreground and speaks one sentence at a time; the
 * utterance listener advances currentLine until the list ends. Playing state flows through the
 * shared playingState LiveData, which rebuilds the notification, and each transition is posted on
 * EventBus as the current event data with its action updated.
 */
package com.quanetia.magtapp.internal.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.WebPageReadingEventData
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity

import app.util3.TtsUtils
import browser.ColorUtils

import java.io.ByteArrayInputStream

import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.EventBus
import org.jsoup.Jsoup

class WebPageReadingService : LifecycleService() , TextToSpeech.OnInitListener {

    lateinit var currNotificationBuilder: NotificationCompat.Builder
    lateinit var baseNotificationBuilder: NotificationCompat.Builder
    lateinit var mTTS: TextToSpeech
    /**
     * Set true only after the script returns non-blank text. It keeps later onPageFinished calls
     * from extracting again, and it lets a repeated start intent resume speech.
     */
    private var pageReady = false
    private lateinit var collapseView: RemoteViews
    private lateinit var expandedView: RemoteViews

    private var contentTitle: String = ""
    /**
     * Sentences of the current page in reading order, indexed by currentLine.
     */
    private val pageTextList = ArrayList<String>()

    private var thumbnail: Bitmap? = null
    private var pageWebView: WebView? = null
    private var currentLine: Int = 0
    /**
     * Set only by stopAndShutdown. Once true, updateNotification still builds its views but no
     * longer posts the notification.
     */
    private var stopRequested = false

    /**
     * Companion state outlives a single service instance. A null currentEventData means no page is
     * active, which is how onStartCommand decides whether to load or toggle.
     */
    companion object {
        private var currentEventData: WebPageReadingEventData? = null
        private var isPlaying = false
        private val playingState = MutableLiveData<Boolean>()
        fun getEventData(): WebPageReadingEventData? {
            return currentEventData
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The engine initialises asynchronously; onInit attaches the progress listener that drives
        // sentence advancement.
        mTTS = TextToSpeech(this, this)

        setupNotificationBuilders()
        // The service is the lifecycle owner, so every posted value rebuilds and reposts the
        // notification while the service is alive.
        playingState.observe(this) { isPlaying -> updateNotification(isPlaying) }
        resetPlayingState()
    }

    override fun onDestroy() {
        super.onDestroy()
        pageWebView?.destroy()
        pageWebView = null
        if (::mTTS.isInitialized) {
            if (mTTS.isSpeaking) {
                mTTS.stop()
            }
            mTTS.shutdown()
        }
    }


    /**
     * Uses postValue so it is usable from any thread; the observer then runs on the main thread.
     */
    private fun resetPlayingState() {
        isPlaying = false
        playingState.postValue(false)
    }

    /**
     * Both builders target the channel that createNotificationChannel registers.
     * updateNotification later chains setters onto baseNotificationBuilder, which mutate and
     * return that same builder.
     */
    private fun setupNotificationBuilders() {
            baseNotificationBuilder =
                NotificationCompat.Builder(this, "webpage_reading_channel")
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_pdf_icon)

            currNotificationBuilder =
                NotificationCompat.Builder(this, "webpage_reading_channel")
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_pdf_icon)
    }

    /**
     * Called only after page text is ready. On API 26+ the channel must exist before posting, and
     * id 1297 matches the one updateNotification uses, so updates replace the foreground
     * notification.
     */
    private fun startForegroundWithChannel() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel(
            notificationManager
        )
        startForeground(1297, baseNotificationBuilder.build())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        val channelId = "webpage_reading_channel"
        // Low importance posts the notification without sound.
        val channel = NotificationChannel(
            channelId,
            "webpage_reading",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Resets per-page state before loading. Both the Glide success and failure callbacks continue
     * to loadPageInWebView, so the page is fetched whichever way the image request ends.
     */
    private fun loadPageData() {
        pageReady = false
        currentLine = 0
        pageTextList.clear()
        // A missing title becomes the text "null", because toString on a null receiver returns
        // that.
        contentTitle = currentEventData?.newsVideo?.title.toString()
        Glide.with(this)
            .asBitmap()
            .load(currentEventData?.newsVideo?.image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    thumbnail = resource
                    loadPageInWebView()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    thumbnail = null
                    loadPageInWebView()
                }

                // Nothing to release here; the bitmap reference is kept in thumbnail.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPageInWebView() {
        // Destroying the previous WebView first leaves one page loading at a time.
        pageWebView?.destroy()
        val webView = WebView(this)
        pageWebView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(wv: WebView?, url: String?) {
                super.onPageFinished(wv, url)
                // onPageFinished can fire several times for one load; after the first successful
                // extraction the rest are ignored.
                if (pageReady) return
                if(wv==null)return
                val cleanerScript = ColorUtils.getPageTextScript(this@WebPageReadingService)
                // The script runs 200 ms after the finish callback, posted to the main looper
                // where the WebView lives.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The callback receives the result JSON-encoded. A null or blank result leaves
                    // pageReady false, so a later onPageFinished can try again.
                    wv.evaluateJavascript(cleanerScript) { rawJson ->
                        if (!rawJson.isNullOrBlank() && rawJson != "null") {
                            pageReady = true
                            // The script result is a quoted, escaped string; drop the surrounding quotes
                            val html=StringEscapeUtils.unescapeJava(rawJson).substring(1, StringEscapeUtils.unescapeJava(rawJson).length - 1)
                            val doc = Jsoup.parse(html)

                            // text() returns the visible text with whitespace collapsed into
                            // single spaces.
                            val plainText: String = doc.text()
                            // Example: "One. Two. Three." gives ["One", "Two", "Three."]. The
                            // separators are dropped, the last piece keeps its period, and text
                            // without ". " stays one entry.
                            val splittedLines=plainText.split(". ")
                            for (i in splittedLines.indices){
                                pageTextList.add(splittedLines[i])
                            }
                            startForegroundWithChannel()
                            play()
                        }
                    }
                }, 200)
            }

            // Matching is by substring anywhere in the URL, so a path such as /a.css.php is
            // blocked too; every other request goes to normal loading.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val url = request?.url.toString()
                if (!url.contains(".css") &&
                    !url.contains(".svg") &&
                    !url.contains(".ico")
                ) {
                    return super.shouldInterceptRequest(view, request)
                }
                // Styles and icons are not needed for reading, answer them with an empty body
                return WebResourceResponse(
                    "application/json",
                    "utf-8",
                    ByteArrayInputStream("".toByteArray())
                )
            }
        }
        // Without a link nothing loads, onPageFinished never fires, and no speech starts.
        currentEventData?.newsVideo?.link?.let { webView.loadUrl(it) }
    }

    /**
     * An empty list, for example when the extracted text yields nothing, shuts the service down
     * instead of speaking.
     */
    private fun play() {
        if (pageTextList.isEmpty()) {
            stopAndShutdown()
            return
        }
        isPlaying = true
        playingState.postValue(true)
        // QUEUE_FLUSH drops anything queued, so resuming after pause restarts the current sentence
        // from its beginning. Every utterance shares the id "utter", and the listener does not
        // tell them apart.
        mTTS.speak(pageTextList[currentLine].lowercase(), TextToSpeech.QUEUE_FLUSH, null, "utter")
    }

    private fun pause() {
        isPlaying = false
        playingState.postValue(false)
        mTTS.stop()
    }

    /**
     * Dispatches on the intent action; intents without an action are ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            val gson = Gson()
            when (intent.action) {
                "webpage_action_start_service" -> {
                    val data =
                        gson.fromJson(intent.getStringExtra("data"), WebPageReadingEventData::class.java)
                    // First start: adopt the data and begin loading.
                    if (currentEventData == null) {
                        currentEventData = data
                        loadPageData()
                    } else {
                        // The same link again acts as a toggle. Play is only attempted once
                        // pageReady shows the sentences exist.
                        if (currentEventData?.newsVideo?.link == data?.newsVideo?.link) {
                            if (isPlaying) {
                                currentEventData?.action = "webpage_action_pause_service"
                                EventBus.getDefault().post(currentEventData)
                                pause()
                            } else if (pageReady) {
                                currentEventData?.action = "webpage_action_play_service"
                                EventBus.getDefault().post(currentEventData)
                                play()
                            }
                        } else {
                            // A different link posts a stop event for the old page, pauses, and
                            // after 300 ms swaps in the new data and reloads. The service keeps
                            // running throughout.
                            currentEventData?.action = "webpage_action_stop_service"
                            EventBus.getDefault().post(currentEventData)
                            pause()
                            Handler(Looper.getMainLooper()).postDelayed({
                                currentEventData = data
                                loadPageData()
                            }, 300)
                        }
                    }
                }

                "webpage_action_pause_service" -> {
                    currentEventData?.action = "webpage_action_pause_service"
                    EventBus.getDefault().post(currentEventData)
                    pause()
                }

                "webpage_action_play_service" -> play()

                "webpage_action_stop_service" -> {
                    currentEventData?.action = "webpage_action_stop_service"
                    // Guarded so a stop with no active page posts nothing.
                    if (currentEventData != null) EventBus.getDefault().post(currentEventData)
                    stopAndShutdown()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateNotification(isPlaying: Boolean) {
        val iconResId =
            if (isPlaying) R.drawable.ic_pause_reading_mode else R.drawable.ic_play_reading_mode
        val launchIntent = Intent(this, MainDashboardActivity::class.java)
        val launchPendingIntent = PendingIntent.getActivity(
            this,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        expandedView =
            RemoteViews(packageName, R.layout.row_webpage_raading_player_ui)
        collapseView =
            RemoteViews(packageName, R.layout.row_notification_player_ui_collapse)
        collapseView.setTextViewText(R.id.contentTitle, contentTitle)
        expandedView.setTextViewText(R.id.contentTitle, contentTitle)
        expandedView.setTextColor(
            R.id.contentTitle,
            ContextCompat.getColor(
                this,
                R.color.magtapp_blue_color
            )
        )
        expandedView.setImageViewResource(R.id.imgPlayPause, iconResId)
        expandedView.setImageViewResource(
            R.id.imgClose,
            R.drawable.close_cross_arrow_black
        )
        if (isPlaying) {
            expandedView.setOnClickPendingIntent(
                R.id.imgPlayPause,
                PendingIntent.getService(
                    this, 1,
                    Intent(this, WebPageReadingService::class.java)
                        .setAction("webpage_action_pause_service"),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            expandedView.setOnClickPendingIntent(
                R.id.imgPlayPause,
                PendingIntent.getService(
                    this, 2,
                    Intent(this, WebPageReadingService::class.java)
                        .setAction("webpage_action_play_service"),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        expandedView.setOnClickPendingIntent(
            R.id.imgClose,
            PendingIntent.getService(
                this, 5,
                Intent(this, WebPageReadingService::class.java)
                    .setAction("webpage_action_stop_service"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        // stopAndShutdown's pause posts false, which would otherwise repost the notification that
        // stopForeground is about to remove.
        if(stopRequested)return

        // Because the setters return baseNotificationBuilder itself, both fields end up referring
        // to the same builder used for startForeground.
        currNotificationBuilder = baseNotificationBuilder.setContentTitle("").
        setSmallIcon(R.drawable.mtapp_logo_blue)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(launchPendingIntent)
            .setColor(
            ContextCompat.getColor(
                this,
                R.color.magtapp_blue_color
            )
        )
            .setCustomContentView(collapseView)
            .setCustomBigContentView(expandedView)
            .setStyle(androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle())
        // The large icon is set only when a thumbnail loaded; otherwise any icon already on the
        // shared builder stays.
        thumbnail?.let {
            currNotificationBuilder.setLargeIcon(it)
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(1297, currNotificationBuilder.build())

    }

    /**
     * Order matters: the flag is set before pause so the resulting notification update is
     * suppressed. The engine is released immediately, and 400 ms later the shared state is cleared
     * and the service stops, so the next start intent loads a fresh page.
     */
    private fun stopAndShutdown() {
        stopRequested=true
        pause()
        if (::mTTS.isInitialized) {
            if (mTTS.isSpeaking) {
                mTTS.stop()
            }
            mTTS.shutdown()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            currentEventData = null
            currentLine = 0
            pageTextList.clear()
            stopForeground(true)
            stopSelf()
        }, 400)
    }

    /**
     * On failure no progress listener is attached, so speech never advances past the first
     * sentence.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            TtsUtils.applyVoiceSettings(this, mTTS)

            mTTS.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    currentEventData?.action = "webpage_action_play_service"
                    EventBus.getDefault().post(currentEventData)
                }

                override fun onDone(utteranceId: String?) {

                    // Example with 3 sentences: after index 1 finishes, 1 < 2 speaks index 2;
                    // after index 2, 2 < 2 fails and the service stops.
                    if (currentLine < pageTextList.size - 1) {
                        speakNextLine()
                    } else {
                        currentEventData?.action = "webpage_action_stop_service"
                        EventBus.getDefault().post(currentEventData)
                        stopAndShutdown()
                    }
                }

                override fun onError(utteranceId: String?) {}
            })
        }
    }

    /**
     * Advances the shared index before speaking, so currentLine always names the sentence in
     * progress, which play uses when resuming.
     */
    private fun speakNextLine() {
        currentLine++
        if (currentLine < pageTextList.size) {
            mTTS.speak(
                pageTextList[currentLine].lowercase(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                "utter"
            )
        }
    }
}
