package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.base.BaseActivity
import app.docs.dialog.VoiceController
import app.util3.AppPreferences
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.services.PdfReadingService
import com.quanetia.magtapp.ui.views.MovableImageView
import androidx.cardview.widget.CardView
import helpers.hide
import helpers.show
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.PDFDoc
import overlay.BackPressHandler
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.ref.WeakReference
import java.util.Locale
import yp.TtsSettingsCallback

/**
 * The PDF reader screen. The document comes from [EXTRA_FILE_PATH] (a local path) or [KEY_FILE_URI]
 * (a plain path, a file:// uri or a content:// uri, which is copied to the cache first).
 * A document that cannot be opened shows "Failed to Open Document." and closes the screen.
 */
class ThePdfActivity : BaseActivity(), TtsSettingsCallback {

    /**
     * Stays null until PDFDoc has parsed the file, and also while a web document is still
     * downloading. onDestroy closes it.
     */
    var document: PDFDoc? = null
        private set

    // 1-based number of the page on screen
    var currentPage: Int = 1
        /**
         * Only showPage changes this, so once a document is open it is always within 1..pageCount.
         * sendServiceAction sends it as EXTRA_PAGE.
         */
        private set

    /**
     * Only setPlaying sets this flag. The screen keeps it itself and never asks the service.
     */
    private var readingPlaying = false

    // The open document's path, handed to the reading service
    private var documentPath: String? = null

    // The voice settings sheet of the voice box; null until the engine it previews with is ready
    var voiceController: VoiceController? = null
        private set

    /**
     * Created in bindVoiceBox. Its init callback builds voiceController, and onDestroy shuts it
     * down.
     */
    private var previewTts: TextToSpeech? = null

    // The overlay (tips, tutorials) that takes the back press while it shows
    var backPressHandler: BackPressHandler? = null
        private set

    // The MODE_EXTRA_KEY value the screen runs in (e.g. "magtapp_mode_document", "listening_feature")
    var mode: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_the_pdf)
        val uri = intent.getStringExtra(KEY_FILE_URI)?.let { Uri.parse(it) }
        // The download branch runs only when EXTRA_FILE_PATH is absent, because documentFile gives
        // a local path priority. A "content" or "file" scheme goes on to documentFile instead.
        if (intent.getStringExtra(EXTRA_FILE_PATH) == null && (uri?.scheme == "http" || uri?.scheme == "https")) {
            // A web document (a book's sample, a link handed to ExternalPdfActivity) is fetched to the cache first.
            launch(Dispatchers.IO) {
                // A failed download gives null, which openDocument turns into the failure toast
                // and finish.
                val file = fetchToCache(uri)
                // openDocument touches views and shows a Toast, so it must run on the main thread.
                withContext(Dispatchers.Main) { openDocument(file) }
            }
            // Returning here stops openDocument from being called a second time with a null file.
            return
        }
        // A content uri is copied to the cache synchronously inside this call.
        openDocument(documentFile())
    }

    private fun openDocument(file: File?) {
        // A parse failure becomes null, so the check below handles a missing file and a bad
        // document the same way.
        val doc = try {
            file?.let { PDFDoc(it.path) }
        } catch (e: PDFNetException) {
            e.printStackTrace()
            null
        }
        // The screen closes before any state is set, so viewer, documentPath and backPressHandler
        // are never set for a document that failed to open.
        if (file == null || doc == null) {
            Toast.makeText(this, R.string.pdf_open_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        document = doc
        documentPath = file.path
        // The reader opened last replaces any earlier one. onDestroy clears this only while it
        // still points at this screen.
        viewer = WeakReference(this)
        backPressHandler = BackPressHandler.create(this)
        // startDocumentMode reads the same extra again later.
        mode = intent.getStringExtra(MODE_EXTRA_KEY)
        // sendServiceAction later reads this TextView back as the name it sends to the service.
        findViewById<TextView>(R.id.pdf_title).text = intent.getStringExtra(KEY_FILE_NAME) ?: file.name
        // EXTRA_PAGE defaults to 1. If the page is out of range, showPage refuses it and
        // currentPage stays 1.
        showPage(intent.getIntExtra(EXTRA_PAGE, 1))
        bindVoiceBox()
    }

    /**
     * The voice box: the play button opens it and starts reading the document aloud in
     * PdfReadingService; play/pause, next and previous line drive the service; close ends reading.
     */
    private fun bindVoiceBox() {
        // The box starts hidden. The play button opens it.
        findViewById<CardView>(R.id.voiceExpandedBox).hide()
        findViewById<MovableImageView>(R.id.playMagtappMode).let { it.setOnClickListener(PlayReadingModeClickListener(it, this)) }
        findViewById<ImageView>(R.id.readingPlayPause).let { it.setOnClickListener(PlayPauseClickListener(it, this)) }
        findViewById<ImageView>(R.id.nextLine).let { it.setOnClickListener(NextLineClickListener(it, this)) }
        findViewById<ImageView>(R.id.previousLine).let { it.setOnClickListener(PrevLineClickListener(it, this)) }
        findViewById<ImageView>(R.id.closeTtsBox).let { it.setOnClickListener(ImageActionClickListener(it, this)) }
        findViewById<ImageView>(R.id.configTts).let { it.setOnClickListener(VoiceControllerClickListener(it, this)) }
        // The callback runs once the engine has initialised. On any status other than SUCCESS,
        // voiceController stays null.
        previewTts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) previewTts?.let { voiceController = VoiceController(this, this, it) }
        }
    }

    // Voice settings chosen in the sheet go to the reading service, which applies them to the sentence it reads.
    private fun sendTtsSetting(action: String, fill: (Intent) -> Unit) {
        // Each setting is sent as its own intent. The action string also serves as the extra key.
        val intent = Intent(this, PdfReadingService::class.java)
        intent.action = action
        fill(intent)
        startService(intent)
    }

    /**
     * Voice and Locale go to the service as JSON text made by Gson, so they fit into a String
     * extra.
     */
    override fun onVoiceSelected(voice: Voice) = sendTtsSetting("ACTION_TTS_VOICE") { it.putExtra("ACTION_TTS_VOICE", Gson().toJson(voice)) }

    override fun onLanguageSelected(locale: Locale) = sendTtsSetting("ACTION_TTS_LANGUAGE") { it.putExtra("ACTION_TTS_LANGUAGE", Gson().toJson(locale)) }

    /**
     * The Int from the sheet becomes a Float with no scaling, so 150 is sent as 150.0f. The same
     * holds for speed.
     */
    override fun onPitchChanged(pitch: Int) = sendTtsSetting("ACTION_TTS_PITCH") { it.putExtra("ACTION_TTS_PITCH", pitch.toFloat()) }

    override fun onSpeedChanged(speed: Int) = sendTtsSetting("ACTION_TTS_SPEED") { it.putExtra("ACTION_TTS_SPEED", speed.toFloat()) }

    /**
     * This saves the values as defaults in AppPreferences. It sends nothing to the service itself.
     */
    override fun onSettingsSaved(pitch: Float, speed: Float, voice: Voice, locale: Locale) {
        AppPreferences.setDefaultTtsPitch(pitch, this)
        AppPreferences.setDefaultTtsSpeed(speed, this)
        AppPreferences.setDefaultTtsVoice(voice, this)
        AppPreferences.setDefaultTtsLanguage(locale, this)
        voiceController?.dismiss()
    }

    override fun onSettingsClosed() {}

    /** Sends [action] to PdfReadingService for this screen's document, from the page on screen. */
    fun sendServiceAction(action: String) {
        val intent = Intent(this, PdfReadingService::class.java)
        intent.action = action
        // openDocument sets documentPath before the buttons are bound, so any button tap sends a
        // path.
        intent.putExtra(EXTRA_FILE_PATH, documentPath)
        intent.putExtra(KEY_FILE_NAME, findViewById<TextView>(R.id.pdf_title).text.toString())
        intent.putExtra(EXTRA_PAGE, currentPage)
        startService(intent)
    }

    /** Closes the voice box: reading stops and the play button shows again. */
    fun closeVoiceBox() {
        findViewById<CardView>(R.id.voiceExpandedBox).hide()
        findViewById<MovableImageView>(R.id.playMagtappMode).show()
        // setPlaying(false) leaves readingModeOn as it is. Only onDestroy clears it.
        setPlaying(false)
        sendServiceAction("ACTION_STOP_SERVICE")
    }

    /**
     * Moves to [page] when the document has it; returns false (and stays) otherwise.
     */
    fun showPage(page: Int): Boolean {
        // With no document, the elvis operator returns false.
        val count = document?.pageCount ?: return false
        // With count 10, pages 0 and 11 are refused and page 10 is accepted.
        if (page < 1 || page > count) return false
        currentPage = page
        // The status text is formatted from the page and the count, for example 3 and 10.
        findViewById<TextView>(R.id.pdf_page_status).text = getString(R.string.pdf_page_status, page, count)
        return true
    }

    /** Runs the screen in the mode the intent's MODE_EXTRA_KEY now names and shows the current page. */
    fun startDocumentMode() {
        mode = intent.getStringExtra(MODE_EXTRA_KEY)
        // Showing the same page again refreshes the status text.
        showPage(currentPage)
    }

    fun isReadingPlaying(): Boolean = readingPlaying

    /** Reading aloud starts (and turns reading mode on) or pauses; a pause keeps reading mode on. */
    fun setPlaying(playing: Boolean) {
        readingPlaying = playing
        // This only ever switches reading mode on. A pause never switches it off.
        if (playing) readingModeOn = true
    }

    private fun documentFile(): File? {
        // The path is used as given and is not checked here.
        intent.getStringExtra(EXTRA_FILE_PATH)?.let { return File(it) }
        val uri = Uri.parse(intent.getStringExtra(KEY_FILE_URI) ?: return null)
        return when (uri.scheme) {
            // A plain path parsed as a uri has no scheme, so its path is used directly. Any other
            // scheme returns null here.
            null, "file" -> uri.path?.let { File(it) }
            "content" -> copyToCache(uri)
            else -> null
        }
    }

    private fun fetchToCache(uri: Uri): File? = try {
        // execute blocks, which is why onCreate calls this on the IO dispatcher. use closes the
        // response on every path.
        OkHttpClient().newCall(Request.Builder().url(uri.toString()).build()).execute().use { response ->
            val body = response.body
            // A non-2xx response or a missing body gives null.
            if (!response.isSuccessful || body == null) null
            else File(cacheDir, uri.lastPathSegment ?: "document.pdf").also { file ->
                body.byteStream().use { source -> file.outputStream().use { source.copyTo(it) } }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * Called from documentFile, so this runs on the main thread.
     */
    private fun copyToCache(uri: Uri): File? {
        val input = try {
            // A missing permission, an I/O error and a null stream all lead to null.
            contentResolver.openInputStream(uri)
        } catch (e: SecurityException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: return null
        // Only the text after the last '/' is kept. A last segment of "docs/a.pdf" gives "a.pdf",
        // and a missing segment gives "document.pdf".
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "document.pdf"
        // Opening the output stream truncates any cache file that already has this name.
        val file = File(cacheDir, name)
        try {
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return file
    }

    override fun onDestroy() {
        // The flag is shared, so closing any reader switches reading mode off for all of them.
        readingModeOn = false
        // The identity check means an older reader closing does not drop the reference to a newer
        // one.
        if (viewer?.get() === this) viewer = null
        // viewer is cleared first, so getViewerTab never hands out this reader once its document
        // is closed.
        document?.close()
        previewTts?.shutdown()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FILE_PATH = "extra_file_path"
        const val EXTRA_IS_PURCHASED = "extra_is_purchased"
        const val EXTRA_PASSWORD = "extra_password"
        const val EXTRA_PAGE = "extra_page"
        const val KEY_FILE_URI = "key_file_uri"
        const val KEY_FILE_TYPE = "key_file_type"
        const val KEY_FILE_NAME = "key_file_name"
        const val MODE_EXTRA_KEY = "magtapp_mode"

        /**
         * This flag is process-wide and shared by every reader instance.
         */
        private var readingModeOn = false

        /**
         * The reference is weak, so this static field does not keep a destroyed activity alive.
         */
        private var viewer: WeakReference<ThePdfActivity>? = null

        /** The reader whose document is open on screen (the reading service highlights in its document), or null. */
        fun getViewerTab(): ThePdfActivity? = viewer?.get()

        /** True from the start of reading aloud in a reader screen until that screen closes. */
        fun isReadingModeOn(): Boolean = readingModeOn

        /** Reading mode goes on when a reader's voice box starts reading. */
        fun enableReadingMode() {
            readingModeOn = true
        }

        /** Opens the reader in the mode of [feature] (a MODE_EXTRA_KEY value, e.g. "listening_feature"). */
        fun startWithFeature(context: Context, feature: String) {
            val intent = Intent(context, ThePdfActivity::class.java)
            intent.putExtra(MODE_EXTRA_KEY, feature)
            context.startActivity(intent)
        }

        /** Opens a local document; purchased documents get FLAG_SECURE (see BaseActivity). */
        fun openPdf(context: Context, file: File, password: String, isPurchased: Boolean) {
            val intent = Intent(context, ThePdfActivity::class.java)
            intent.putExtra(EXTRA_FILE_PATH, file.path)
            intent.putExtra(KEY_FILE_NAME, file.name)
            intent.putExtra(EXTRA_PASSWORD, password)
            intent.putExtra(EXTRA_IS_PURCHASED, isPurchased)
            context.startActivity(intent)
        }

        /** Opens a document by uri (e.g. a book's sample url). */
        fun openPdf(context: Context, uri: String) {
            val intent = Intent(context, ThePdfActivity::class.java)
            // An http(s) uri is downloaded in onCreate. Other schemes are resolved by
            // documentFile.
            intent.putExtra(KEY_FILE_URI, uri)
            context.startActivity(intent)
        }
    }
}
