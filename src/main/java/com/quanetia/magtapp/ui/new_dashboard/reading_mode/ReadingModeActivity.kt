/*
 * Shows page HTML handed over in the intent as a simplified article in a WebView, with light or
 * dark colors, zoom, text-selection tools and text-to-speech that reads the article one paragraph
 * at a time. onCreate checks the extras, fills the color placeholders in the HTML and loads it.
 * onPageFinished injects the reading script, applies the highlight color and may auto-start
 * reading. To read aloud, the page HTML is fetched back through JavaScript and split into the
 * theHlParent elements, which become the paragraphs list. Each paragraph is spoken in turn, and
 * the utterance listener advances viewModel.readingIndex and highlights the matching paragraph.
 * Text selections go either to the meaning screen or to a selection card, and the voice sheet and
 * note dialog report back through the listener overrides.
 */
package com.quanetia.magtapp.ui.new_dashboard.reading_mode

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.MainDashboardViewModelFactory as BrowserViewModelFactory
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationTextActivity
import com.quanetia.magtapp.ui.views.MovableImageView
import dialogs.NoteDialog
import app.docs.dialog.VoiceController
import helpers.hide
import helpers.shareText
import helpers.show
import extensions.showLongToast
import helpers.showToast
import browser.ColorUtils
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.VoiceListener
import yp.TtsSettingsCallback
import org.jsoup.Jsoup
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import app.util3.TextFormatter
import app.util3.TtsUtils

/**
 * Acts as the listener for the voice settings sheet (VoiceListener, TtsSettingsCallback) and for
 * the note dialog (NoteDialog.Listener), so their results arrive as the override methods below.
 */
class ReadingModeActivity : BaseActivity(), KodeinAware, VoiceListener, TtsSettingsCallback, NoteDialog.Listener {

    companion object {}

    override val kodein by kodein()

    /**
     * Resolved through Kodein on first access; initViewModel is its only reader.
     */
    private val viewModelFactory: BrowserViewModelFactory by instance()
    private lateinit var viewModel: BrowserViewModel
    /**
     * Stays null until the TTS engine reports SUCCESS, so the voice settings button does nothing
     * before then.
     */
    private var voiceController : VoiceController? = null

    private var isDarkMode = false
    /**
     * Set by the first onPageFinished; it keeps buildToolbarMenu from running again when the page
     * reloads.
     */
    private var pageReady = false
    lateinit var mainUrl: String
    lateinit var mainData: String
    lateinit var mainTitle: String
    lateinit var mainText: String

    lateinit var mTTS: TextToSpeech

    /**
     * Built in code by setupWebView rather than taken from the layout, so every use goes through a
     * null-safe call.
     */
    private var readingView: WebView? = null

    private val views = mutableMapOf<Int, View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T = views.getOrPut(id) { findViewById<T>(id) } as T

    /**
     * When true, a text selection opens the meaning screen for its first word; when false, the
     * selection card with note, speak and translate actions is shown instead.
     */
    var isMagtappModeOn = true

    /**
     * This value is written into the CSS zoom of the html element; 1.0 means unscaled, and each
     * font button step changes it by 0.1.
     */
    private var zoomLevel = 1.0

    /**
     * This "#RRGGBB" string is passed to the page's changeHighlightColor. It is loaded from
     * preferences in setupWebView and replaced by onColorSelected.
     */
    private var highlightColor = ""

    /**
     * Holds the paragraph texts in page order, so an index here matches the number passed to
     * highlightParaAt. An empty list means the page has not been parsed yet, or the last reading
     * ran to the end.
     */
    private val paragraphs = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val darkMode = intent.getBooleanExtra("args_url_reading_mode_dark", false)
        if (darkMode) {
            // The theme has to be set before setContentView for the layout to take it.
            setTheme(R.style.ReadingModeNightTheme)
        }
        isDarkMode = darkMode
        setContentView(R.layout.activity_reading_mode)
        val url = intent.getStringExtra("args_url_reading_mode")
        // The page HTML comes in the intent, as the browser and this screen's restart put it.
        val data = intent.getStringExtra("args_url_reading_mode_data") ?: ""
        val title = intent.getStringExtra("args_url_reading_mode_title") ?: return

        // A blank URL or blank page HTML closes the screen with a toast.
        if (url == null || url.isBlank() || data.isBlank()) {
            showToast("Reading mode not supported for this page.")
            finish()
            return
        } else {
            mainData = data
            // mainData keeps the raw HTML with its placeholders so that restartWithDarkMode can
            // hand it on unchanged; mainText is its plain text as extracted by Jsoup.
            mainText = Jsoup.parse(data).text()
            mainUrl = url
            mainTitle = title
        }

        // setupControls runs before initViewModel; this works because viewModel is only read
        // later, inside TTS callbacks and button handlers.
        setupCloseButton()
        setupWebView()
        setupControls()
        initViewModel()

        // Any analytics failure is only printed, so the screen still opens.
        try {
            MagtappApplication.trackEvent("ReadingModeOpen", Bundle().apply {
                putString("url", url);putString("title", title) })
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "ReadingMode", "ReadingMode")
        } catch (e : Exception) { e.printStackTrace() }
    }

    private fun buildToolbarMenu() {
        // Runs only from the first onPageFinished. Delete and customize are hidden, leaving share,
        // which shares mainUrl.
        findViewCached<Toolbar>(R.id.toolbar).inflateMenu(R.menu.single_note_menu)
        findViewCached<Toolbar>(R.id.toolbar).menu.findItem(R.id.note_delete).isVisible = false
        findViewCached<Toolbar>(R.id.toolbar).menu.findItem(R.id.note_customize).isVisible = false
        findViewCached<Toolbar>(R.id.toolbar).menu.findItem(R.id.note_share).apply {
            if (isDarkMode) setIcon(R.drawable.ic_notes_share_white)
        }
        findViewCached<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            if(item.itemId == R.id.note_share) {
                shareText(mainUrl, "Share article with your friends.")
            }
            true
        }
    }

    private fun setupControls() {
        mTTS =
            TextToSpeech(applicationContext) { status -> if (status == TextToSpeech.SUCCESS) {
                TtsUtils.applyVoiceSettings(this, mTTS)
                voiceController = VoiceController(this, this, mTTS)
                mTTS.setOnUtteranceProgressListener( object: UtteranceProgressListener() {
                    override fun onStart(p0: String?) {
                        // Progress callbacks come on a TTS thread, so the WebView is only touched
                        // through runOnUiThread.
                        runOnUiThread { readingView?.evaluateJavascript("highlightParaAt(${viewModel.readingIndex});", null) }
                    }
                    override fun onDone(p0: String?) {
                        // When a paragraph is done, the index moves to the next one and it is
                        // spoken at once. For example, with 3 paragraphs, finishing index 2 makes
                        // the index 3, which is not below 3, so the else branch runs.
                        viewModel.readingIndex = viewModel.readingIndex + 1

                        if(paragraphs.size > viewModel.readingIndex) mTTS.speak(paragraphs[viewModel.readingIndex], TextToSpeech.QUEUE_FLUSH, null, "utter")
                        else {
                            // At the end the index returns to 0 and the list is cleared, so the
                            // next play fetches and parses the page again; the highlight is
                            // removed with index -1.
                            viewModel.readingIndex = 0
                            paragraphs.clear()
                            runOnUiThread {
                                findViewCached<LikeButton>(R.id.lbPlayReadingMode).setLiked(false)
                                readingView?.evaluateJavascript("highlightParaAt(-1);", null)
                                showToast("Reading Completed.") } } }
                    override fun onError(p0: String?) {}
                })
                }
            }

        // The play button doubles as a pause toggle: liking it starts or resumes reading, unliking
        // it stops speech while readingIndex keeps its value.
        findViewCached<LikeButton>(R.id.lbPlayReadingMode).setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) { startReading() }
            override fun unLiked(likeButton: LikeButton?) { stopSpeech() }
        })

        // This shows the voice settings sheet; the sheet's changes come back through
        // onVoiceSelected and the other TtsSettingsCallback overrides.
        findViewCached<ImageView>(R.id.ivVoiceSettings).setOnClickListener {
            releaseVoiceController()
        }

        findViewCached<LikeButton>(R.id.lbDarkReadingMode).setOnLikeListener(object : OnLikeListener {
            // Both states restart the screen, because the theme can only be applied in onCreate.
            override fun liked(likeButton: LikeButton?) { restartWithDarkMode(true) }
            override fun unLiked(likeButton: LikeButton?) { restartWithDarkMode(false) }
        })

        findViewCached<ImageView>(R.id.ivDecFontSize).setOnClickListener {
            applyZoom(false)
        }
        findViewCached<ImageView>(R.id.ivIncFontSize).setOnClickListener {
            applyZoom(true)
        }

        findViewCached<ImageView>(R.id.ivTTSPrevLine).setOnClickListener {
            moveToPreviousLine()
        }

        findViewCached<ImageView>(R.id.ivTTSNextLine).setOnClickListener {
            moveToNextLine()
        }

        // The toggle is set to match the mode the screen was opened in.
        findViewCached<LikeButton>(R.id.lbDarkReadingMode).setLiked(isDarkMode)

        if(isDarkMode) {
            findViewCached<LikeButton>(R.id.lbDarkReadingMode).setLikeDrawableRes(R.drawable.ic_dark_mode_white)
            findViewCached<LikeButton>(R.id.lbPlayReadingMode).setLikeDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_browser_pause))
            findViewCached<LikeButton>(R.id.lbPlayReadingMode).setUnlikeDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_browser_play))
            findViewCached<ImageView>(R.id.ivDecFontSize).setImageResource(R.drawable.ic_font_decrease_white)
            findViewCached<ImageView>(R.id.ivIncFontSize).setImageResource(R.drawable.ic_font_increase_white)
            findViewCached<ImageView>(R.id.ivTTSPrevLine).setImageResource(R.drawable.ic_skip_previous_white)
            findViewCached<ImageView>(R.id.ivTTSNextLine).setImageResource(R.drawable.ic_skip_next_white)
        }
    }

    private fun setupCloseButton() {
        findViewCached<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BrowserViewModel::class.java)
    }

    private fun setupWebView() {
        readingView = WebView(this)
        findViewCached<FrameLayout>(R.id.webViewContainer).addView(readingView)
        readingView?.settings?.javaScriptEnabled = true
        readingView?.settings?.setSupportZoom(true)
        readingView?.settings?.builtInZoomControls = true
        readingView?.settings?.displayZoomControls = false
        readingView?.webViewClient = WebViewClient()

        readingView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.message()?.let {
                    Log.d("data", it)
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Load progress moves the thin progress bar; onPageStarted resets it and
                // onPageFinished hides it.
                findViewCached<ProgressBar>(R.id.progressBarReadingM).progress = newProgress
            }
        }

        readingView?.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                findViewCached<ProgressBar>(R.id.progressBarReadingM).hide()
                findViewCached<TextView>(R.id.toolbar_url_summary).show()
                findViewCached<TextView>(R.id.toolbar_url_summary).text = TextFormatter.extractSiteName(mainUrl)
                findViewCached<ImageView>(R.id.sslIcon).show()
                if(mainUrl.startsWith("https://")) findViewCached<ImageView>(R.id.sslIcon).setImageResource(R.drawable.ic_browser_ssl_icon)
                else findViewCached<ImageView>(R.id.sslIcon).setImageResource(R.drawable.ic_ssl_info_btn)

                if(!pageReady) {
                    buildToolbarMenu()
                }
                pageReady = true
                // The script is injected before changeHighlightColor is called and before any
                // auto-start, since both rely on the script's functions.
                injectReadingScript()
                readingView?.evaluateJavascript("changeHighlightColor('${highlightColor}');", null)
                checkAutoStart()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewCached<ProgressBar>(R.id.progressBarReadingM).progress = 0
                findViewCached<ProgressBar>(R.id.progressBarReadingM).show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A link to any URL other than mainUrl is returned to the caller as the RESULT_OK
                // extra "url_sent_by_activity", and this screen closes.
                if(url != null && url != mainUrl) {
                    val intent = Intent()
                    intent.putExtra("url_sent_by_activity", url)
                    setResult(RESULT_OK, intent)
                    finish()
                    return false
                }
                return true
            }
        }

        // The placeholders are replaced ignoring case. Dark mode gives a #000000 background,
        // #ffffff text and #99de9c links; light mode gives #ffffff, #000000 and blue.
        val modifiedData = if(isDarkMode) mainData.replace("READING_MODE_BACKGROUND_COLOR","#000000", true).replace("READING_MODE_TEXT_COLOR", "#ffffff", true).replace("READING_MODE_LINK_COLOR", "#99de9c", true)
        else mainData.replace("READING_MODE_BACKGROUND_COLOR","#ffffff", true).replace("READING_MODE_TEXT_COLOR", "#000000", true).replace("READING_MODE_LINK_COLOR", "blue", true)
        readingView?.loadDataWithBaseURL(null, modifiedData, "text/html", "utf-8", null)

        findViewCached<MovableImageView>(R.id.ivMagtappMode).setOnClickListener {
            onMagtappModeClick(it)
        }

        // This is read after the load has started. It is still in place for onPageFinished,
        // because loadDataWithBaseURL returns before the page finishes.
        highlightColor = AppPreferences.getString("pref_key_reading_highlight", "#00ff00", this) ?: "#00ff00"
    }

    private fun onMagtappModeClick(it: View) {
        // Only the flag and icon change here; the flag is read in handleSelectedText the next time
        // text is selected.
        isMagtappModeOn = !isMagtappModeOn
        showToast(getString(if(isMagtappModeOn) R.string.magtapp_mode_on else R.string.magtapp_mode_off))
        if (isMagtappModeOn) {
            findViewCached<MovableImageView>(R.id.ivMagtappMode).setImageResource(R.drawable.ic_magtapp_mode_on_bottom)
        } else findViewCached<MovableImageView>(R.id.ivMagtappMode).setImageResource(R.drawable.ic_magtapp_mode_off_bottom)
        MagtappApplication.trackEvent("reading_magtapp_mode_clicked", null)
    }

    private fun showSelectionActions(selectedText: String) {

        // A selection with no space after trimming counts as one word and gets the meaning and
        // search actions. For example, " ocean " gives meaning and search, while "deep ocean"
        // gives note, speak and translate.
        if(!(selectedText.trim().contains(" "))) {
            findViewCached<TextView>(R.id.addToNote).hide()
            findViewCached<TextView>(R.id.speakTheText).hide()
            findViewCached<TextView>(R.id.translateTheText).hide()
            findViewCached<ImageView>(R.id.searchTheText).show()
            findViewCached<TextView>(R.id.showMeaning).show()
            findViewCached<TextView>(R.id.showMeaning).text = selectedText
            findViewCached<TextView>(R.id.showMeaning).setOnClickListener {
                openMeaningActivity(selectedText)
            }
            findViewCached<ImageView>(R.id.searchTheText).setOnClickListener {
                openMeaningActivity(selectedText)
            }
        } else {
            findViewCached<TextView>(R.id.addToNote).show()
            val title = mainTitle
            val url = mainUrl
            findViewCached<ImageView>(R.id.searchTheText).hide()
            findViewCached<TextView>(R.id.addToNote).setOnClickListener {
                launch(Dispatchers.IO) {
                    val note = MNotes(null, title, selectedText, url)
                    note.id = 12
                    withContext(Dispatchers.Main) {
                        showToast("Note Added.")
                    }
                }
                hideTextUtilities()
            }
            findViewCached<TextView>(R.id.speakTheText).show()
            findViewCached<TextView>(R.id.speakTheText).setOnClickListener {
                speakSelection(selectedText)
            }
            findViewCached<TextView>(R.id.translateTheText).show()
            findViewCached<TextView>(R.id.translateTheText).setOnClickListener {
                openTranslation(selectedText)
            }
            findViewCached<TextView>(R.id.showMeaning).hide()
        }

        // The empty click listener makes the card take taps, so they do not fall through to the
        // views beneath it.
        findViewCached<CardView>(R.id.textUtilityContainer).show()
        findViewCached<CardView>(R.id.textUtilityContainer).setOnClickListener { }
    }

    private fun speakSelection(selectedText: String) {
        stopSpeech()
        // The listener set in setupControls also receives the start and done events of this
        // utterance, since it uses the same id.
        mTTS.speak(selectedText, TextToSpeech.QUEUE_FLUSH, null, "utter")
    }

    private fun openTranslation(selectedText: String) {
        // The text is form-encoded before it is passed on; for example "hi there" becomes
        // "hi+there".
        val encodedText = URLEncoder.encode(selectedText, "utf-8")
        val intent = Intent(this, TranslationTextActivity::class.java)
        intent.putExtra("arg_input_text", encodedText)
        startActivity(intent)
        overridePendingTransition(R.anim.appear_from_center_fast, R.anim.appear_from_center_fast)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)
        // The selection is read 100 ms after the action mode starts, through the JavaScript below.
        Handler().postDelayed( { readSelectionFromWeb() }, 100)
    }

    private fun readSelectionFromWeb() {
        // The script strips every single and double quote from the selection. evaluateJavascript
        // then returns the string as a JSON value, surrounded by quotes.
        readingView?.evaluateJavascript("(function(){var txt = window.getSelection().toString(); return txt.replace(/['\"]+/g, '')})()") {t ->
            handleSelectedText(t)
        }
    }

    private fun handleSelectedText(selectedText: String?) {

        // For example, selecting hello world returns "hello world" with its JSON quotes, which are
        // removed below. With the mode on, only "hello" reaches openMeaningActivity.
        if(selectedText == null || selectedText.isBlank()) return

        TextFormatter.cleanSelectedText(selectedText).apply {
            if(isBlank()) return@apply
            val theWord = TextFormatter.cleanSelectedText(selectedText).trim().replace("\"", "", true)
            if (theWord.isBlank()) return@apply
            if (isMagtappModeOn) {
                val finalListOfWords = theWord.split(" ")
                openMeaningActivity(finalListOfWords[0])
            } else {
                showSelectionActions(theWord)
            }
        }
    }

    private fun injectReadingScript() {
        // The script is injected before the play button appears, because reading relies on the
        // theHlParent elements that startReading parses.
        readingView?.evaluateJavascript(ColorUtils.readingModeScript(this@ReadingModeActivity),null)
        findViewCached<LikeButton>(R.id.lbPlayReadingMode).show()
    }

    private fun openMeaningActivity(theWord: String, theSelectedSentence: ConstraintLayout? = null) {
        // The card is closed, which also stops speech, and the web selection is cleared before the
        // meaning screen opens.
        hideTextUtilities()
        clearWebSelection()

        Intent(this, TheMeaningActivityNew::class.java).apply {
            putExtra("arg_word_meaning_activity", theWord)
            putExtra("arg_word_url_meaning_activity", mainUrl)
            putExtra("arg_save_tapp_meaning_activity", true)
        }.also { startActivity(it) }
    }

    private fun restartWithDarkMode(darkMode: Boolean) {
        // The choice is saved to preferences. The same URL, HTML and title are relaunched with the
        // new flag, but without args_url_reading_mode_start, so the restarted screen does not
        // auto-start reading.
        AppPreferences.setBoolean("pref_is_read_mode_dark", darkMode, this)
        Intent(this, ReadingModeActivity::class.java).apply {
            putExtra("args_url_reading_mode_dark", darkMode)
            putExtra("args_url_reading_mode", mainUrl)
            putExtra("args_url_reading_mode_data", mainData)
            putExtra("args_url_reading_mode_title", mainTitle)
        }.also { startActivity(it) }
        finish()
    }

    private fun checkAutoStart() {
        // This runs on every onPageFinished. If the start extra is set, reading begins 400 ms
        // later and the play button is marked as playing.
        if(intent.getBooleanExtra("args_url_reading_mode_start", false)) {
            Handler().postDelayed({
                startReading()
                findViewCached<LikeButton>(R.id.lbPlayReadingMode).setLiked(true)
            }, 400)
        }
    }

    private fun clearWebSelection() {
        // The selection is cleared by loading a javascript: URL in the current page.
        readingView?.loadUrl("javascript: " + "window.getSelection().empty();window.getSelection().removeAllRanges();")
    }

    private fun hideTextUtilities() {
        findViewCached<CardView>(R.id.textUtilityContainer).hide()
        // Hiding the card also stops any speech, including paragraph reading.
        stopSpeech()
    }


    private fun applyZoom(increase: Boolean) {
        // Each step adds or subtracts 0.1 as a Double. For example, two increases from 1.0 give
        // about 1.2, and the value is written as is into the style.
        if(increase) zoomLevel+=0.1 else zoomLevel -= 0.1
        readingView?.evaluateJavascript("document.getElementsByTagName('html')[0].style.zoom = ${zoomLevel};", null)
    }


    fun stopSpeech() {
        // The isInitialized check matters because onPause and onDestroy can run after onCreate has
        // returned early, before mTTS was created. The controls are swapped back only if speech
        // was actually playing.
        if(::mTTS.isInitialized && mTTS.isSpeaking) {
            mTTS.stop()
            findViewCached<ImageView>(R.id.ivDecFontSize).show()
            findViewCached<ImageView>(R.id.ivIncFontSize).show()
            findViewCached<ImageView>(R.id.ivTTSPrevLine).hide()
            findViewCached<ImageView>(R.id.ivTTSNextLine).hide()
        }
    }

    fun startReading() {
        // With no paragraphs, the live HTML is fetched and parsed, and parseAndReadPage starts
        // speech. Otherwise reading resumes at the stored readingIndex, which onPause and unliking
        // leave unchanged.
        if(paragraphs.size == 0)
        {
            readingView?.evaluateJavascript("(function() { return document.getElementsByTagName('html')[0].innerHTML; })();"
            ) { html -> parseAndReadPage(html) }
        } else {
            if(paragraphs.size > viewModel.readingIndex) {
                mTTS.stop()
                mTTS.speak(paragraphs[viewModel.readingIndex], TextToSpeech.QUEUE_FLUSH, null, "utter")
            }
        }

        // While reading, the zoom buttons give way to the previous and next paragraph buttons;
        // stopSpeech reverses this.
        findViewCached<ImageView>(R.id.ivDecFontSize).hide()
        findViewCached<ImageView>(R.id.ivIncFontSize).hide()
        findViewCached<ImageView>(R.id.ivTTSPrevLine).show()
        findViewCached<ImageView>(R.id.ivTTSNextLine).show()
    }

    private fun parseAndReadPage(html: String?) {
        if(html == null) return
        val text = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(html)
        if(text == null || text.isBlank()) {
            showLongToast("Reading mode not supported in this page." )
        } else {
            val jsoup = Jsoup.parse(text)
            // Only elements with the class theHlParent become paragraphs, in document order, which
            // is the order highlightParaAt is indexed by.
            val paras = jsoup.getElementsByClass("theHlParent")
            for(para in paras) {
                val paraReal = para.text()
                paragraphs.add(paraReal)
            }
            if(paragraphs.size > 0) {
                viewModel.readingIndex = 0
                mTTS.speak(paragraphs[viewModel.readingIndex], TextToSpeech.QUEUE_FLUSH, null, "utter")
            } else showLongToast("Reading mode not supported in this page." )
        }
    }

    private fun moveToNextLine() {
        try{
            // throws when there is no next paragraph
            paragraphs[viewModel.readingIndex + 1]
            // The index changes even when nothing is speaking, so the next play starts from the
            // new paragraph.
            viewModel.readingIndex = viewModel.readingIndex + 1
            refreshSpeech()
        }catch (e:Exception) { showToast("Cannot go to next line.") }
    }

    private fun moveToPreviousLine() {
        try{
            // throws when there is no previous paragraph
            paragraphs[viewModel.readingIndex - 1]
            viewModel.readingIndex = viewModel.readingIndex - 1
            refreshSpeech()
        }catch (e:Exception) { showToast("Cannot go to previous line.") }
    }

    private fun refreshSpeech() {
        // Speech is restarted at the current index only if it is already playing, so voice and
        // navigation changes made while paused take effect on the next play.
        if(mTTS.isSpeaking) {
            if(paragraphs.size > viewModel.readingIndex) {
                mTTS.stop()
                mTTS.speak(paragraphs[viewModel.readingIndex], TextToSpeech.QUEUE_FLUSH, null, "utter")
            }
        }
    }

    fun releaseVoiceController() {
        // This only shows the sheet; the sheet reports back through the TtsSettingsCallback
        // overrides below.
        voiceController?.show()
    }

    override fun onVoiceChanged(v: Voice) {
        // Each setter is followed by refreshSpeech, so the current paragraph is heard again at
        // once with the new setting.
        mTTS.voice = v
        refreshSpeech()
    }

    override fun onSpeechRateChanged(newRate: Float) {
        mTTS.setSpeechRate(newRate)
        refreshSpeech()
    }

    override fun onPitchChanged(newPitch: Float) {
        mTTS.setPitch(newPitch)
        refreshSpeech()
    }

    override fun onLanguageChanged(newLocale: Locale) {
        mTTS.setLanguage(newLocale)
        refreshSpeech()
    }

    override fun onColorSelected(color: Int) {
        // The alpha byte is masked off before formatting. For example, 0xFF336699 becomes
        // 0x336699, which gives "#336699".
        highlightColor = String.format("#%06X", 0xffffff and color)
        readingView?.evaluateJavascript("changeHighlightColor('${highlightColor}');", null)
    }

    // The voice settings sheet (app.docs.dialog.VoiceController) reports its changes here; they go
    // to the reading voice at once, and Save keeps them as the default voice settings.
    override fun onVoiceSelected(voice: Voice) = onVoiceChanged(voice)

    override fun onLanguageSelected(locale: Locale) = onLanguageChanged(locale)

    /**
     * The Int pitch and speed values are passed on as Floats without any scaling.
     */
    override fun onPitchChanged(pitch: Int) = onPitchChanged(pitch.toFloat())

    override fun onSpeedChanged(speed: Int) = onSpeechRateChanged(speed.toFloat())

    override fun onSettingsSaved(pitch: Float, speed: Float, voice: Voice, locale: Locale) {
        // The four values are stored as the default TTS settings before the sheet is dismissed.
        AppPreferences.setDefaultTtsPitch(pitch, this)
        AppPreferences.setDefaultTtsSpeed(speed, this)
        AppPreferences.setDefaultTtsVoice(voice, this)
        AppPreferences.setDefaultTtsLanguage(locale, this)
        voiceController?.dismiss()
    }

    override fun onSettingsClosed() {}

    override fun onNegative(dialogId: Int, data: Bundle) {
        if(dialogId == 1)  {
            val articleUrl = mainUrl
            val selectedText = data.getString("note_body")
            launch(Dispatchers.IO) { }
        }
    }

    override fun onPositive(dialogId: Int, data: Bundle) {
        if(dialogId == 1)  {
            val noteTitle = data.getString("note_title")
            val noteText = data.getString("note_body")
            val noteReferenceLink = data.getString("note_reference_link")
            // A note is added only when the title, body and reference link are all present and not
            // blank; otherwise a failure toast is shown.
            if(noteTitle == null || noteTitle.isBlank() || noteText == null || noteText.isBlank() || noteReferenceLink == null || noteReferenceLink.isBlank()) showToast("Failed to Add Note." )
            else {
                launch(Dispatchers.IO) {
                    val newNote = MNotes( null , noteTitle, noteText , noteReferenceLink )
                    // The insert runs on the IO dispatcher, and the toast and selection clearing
                    // switch back to Main.
                    viewModel.insertNote(newNote)
                    withContext(Dispatchers.Main) {
                        showToast("Note added.")
                        clearWebSelection()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Speech is stopped and the engine shut down before the WebView is blanked, paused,
        // emptied and destroyed.
        stopSpeech()
        if (::mTTS.isInitialized) mTTS.shutdown()
        readingView?.let {
            it.loadUrl("about:blank")
            it.clearHistory()
            it.hide()
            it.onPause()
            it.removeAllViews()
            it.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // The play button is reset and speech stopped. Because paragraphs and readingIndex are
        // kept, play resumes from the same paragraph when the screen returns.
        findViewCached<LikeButton>(R.id.lbPlayReadingMode).setLiked(false)
        stopSpeech()
        readingView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This resumes the WebView that onPause paused.
        readingView?.onResume()
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        // When the selection menu closes, the selection card is hidden and any speech is stopped.
        hideTextUtilities()
    }
}
