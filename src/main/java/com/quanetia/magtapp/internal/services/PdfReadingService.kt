/*
 * Reads the text of a PDF aloud with the platform TextToSpeech engine, one sentence-sized chunk at
 * a time, and shows a foreground media-style notification with play/pause, line, page and close
 * controls. Commands arrive as Intent actions in onStartCommand. Starting loads the file and
 * splits the current page into ReadingLines through readPageLines, and resumeSpeaking then speaks
 * the chunk at currentIndex. When each chunk finishes, the utterance listener moves to the next
 * one; after a page's last chunk, advancePage reads the next page until the document runs out and
 * shutdownService stops everything. Playback state lives in the companion object so other classes
 * can read it, and changes go out as EventBus events so the viewer can draw or clear the highlight
 * annotations attached to each chunk.
 */
package com.quanetia.magtapp.internal.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle
import app.helpers.showToastMessage
import app.storage.DocFileUtils
import app.util3.AppPreferences
import app.util3.TtsUtils
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.PdfPlayerBus
import com.quanetia.magtapp.data.db.model.PdfPlayerListenerBus
import com.quanetia.magtapp.data.db.model.ReadingLines
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.pdftron.pdf.ColorPt
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.TextExtractor
import com.pdftron.pdf.annots.Highlight
import com.pdftron.pdf.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale

/**
 * Implements OnInitListener because the TextToSpeech engine created in onCreate reports readiness
 * asynchronously through onInit, and the utterance listener that drives chunk-by-chunk progress is
 * installed only there.
 */
class PdfReadingService : LifecycleService(), TextToSpeech.OnInitListener {

    /**
     * Kept in the companion object rather than the instance, so this state outlives a single
     * service instance and is read by other classes through the getters below; the utterance
     * listener reads and changes it too.
     */
    companion object {
        /**
         * Path of the document being read. Each start request compares against it to choose
         * between loading afresh and resuming, and shutdown sets it to null so the next start
         * reloads.
         */
        private var currentFilePath: String? = null
        private var currentFile: File? = null
        /**
         * Position in readingLines of the chunk being spoken or about to be spoken; the
         * notification progress bar uses it as its value, and each finished utterance increments
         * it.
         */
        private var currentIndex = 0
        /**
         * Document taken from the open viewer tab; its pages supply the text that is read and the
         * annotations created as highlights.
         */
        private var activeDoc: PDFDoc? = null
        /**
         * Separate document opened from currentFilePath, used only for the page count in page
         * navigation and in the notification's "Page x/y" text.
         */
        private var fileDoc: PDFDoc? = null
        /**
         * True while reading is active. Every path that speaks sets it, and stopSpeaking,
         * clearPlayingState and resetReadingState clear it.
         */
        private var isPlaying = false
        /**
         * ACTION_REFRESH turns this off while chunks are rebuilt, and refreshPageLines turns it
         * back on once it finishes with at least one chunk. While it is off, onStart announces no
         * highlight and readPageLines stores empty highlights.
         */
        private var highlightEnabled = true
        /**
         * Mirrors isPlaying for observers. The service observes it itself and redraws the
         * notification with the matching play or pause button. Values are set with postValue,
         * which delivers them on the main thread.
         */
        private val isReadingModeOnObserver = MutableLiveData<Boolean>()
        private var documentTitle: String = ""
        /**
         * Chunks of the current page only. The list is cleared before another page is read, so
         * every index into it is page-local.
         */
        private val readingLines = mutableListOf<ReadingLines>()

        fun getCurrentIndex(): Int {
            return currentIndex
        }

        fun setCurrentIndex(index: Int) {
            currentIndex = index
        }

        /**
         * Returns the live list, not a copy, so callers see, and can change, the same chunks the
         * speaker uses.
         */
        fun getReadingLines(): MutableList<ReadingLines> {
            return readingLines
        }

        fun getCurrentFile(): File? {
            return currentFile
        }

        fun isHighlightEnabled(): Boolean {
            return highlightEnabled
        }

        fun isPlaying(): Boolean {
            return isPlaying
        }

        fun getReadingModeObserver(): MutableLiveData<Boolean> {
            return isReadingModeOnObserver
        }
    }

    private val logTag = "PDF READING SERVICE"
    /**
     * Set by shutdownService. After that, notification updates are skipped, so a notification that
     * has been removed is not posted again by a late callback.
     */
    private var isShutdown = false
    /**
     * Used for the first startForeground notification. buildNotificationViews later adds titles,
     * custom views and the tap intent to this same builder.
     */
    lateinit var baseNotificationBuilder: NotificationCompat.Builder
    /**
     * Replaced in buildNotificationViews by the configured base builder.
     * updateNotificationProgress rebuilds from it so that progress changes reuse the current
     * views.
     */
    lateinit var currNotificationBuilder: NotificationCompat.Builder
    private lateinit var highlightColor: ColorPt
    lateinit var mTTS: TextToSpeech
    /**
     * Notification picture: decoded from the "byteArray" extra when that extra is present and
     * non-empty, otherwise from the PDF icon resource.
     */
    private var largeIcon: Bitmap? = null
    /**
     * Recreated on every buildNotificationViews call. updateNotificationProgress changes its
     * progress bar in place, and the builder that holds it picks up the change on its next build.
     */
    private lateinit var expandedView: RemoteViews
    private lateinit var collapseView: RemoteViews

    // Start from page 1
    private var currentPage = 1
    /**
     * Tells onStartCommand whether the requested file must be opened and the foreground
     * notification started (true), or playback only resumed (false).
     */
    var needsLoad = true

    /**
     * First page to read, from the EXTRA_PAGE extra, or 1 when that extra is absent. readPageLines
     * falls back to it when called without a page number.
     */
    private var startPage = 1

    /**
     * Starts the TTS engine initializing, reads the highlight color, and creates the builders
     * before registering the observer. Because clearPlayingState has already posted false, the
     * observer's first delivery calls buildNotificationViews, which needs baseNotificationBuilder
     * to exist.
     */
    override fun onCreate() {
        super.onCreate()

        needsLoad = true

        mTTS = TextToSpeech(this, this)

        // The color string saved under "pref_key_reading_highlight" (with a hex fallback) is
        // converted once into the PDF color used for every highlight annotation this instance
        // creates.
        highlightColor =
            Utils.color2ColorPt(
                Color.parseColor(
                    AppPreferences.getString(
                        "pref_key_reading_highlight",
                        "#00ff00",
                        this
                    )
                )
            )

        // Posts false, so the observer below, once active, builds the notification in its paused
        // look.
        clearPlayingState()

        createNotificationBuilders()

        // Bound to this service's lifecycle, so the observer is removed on destroy. Each
        // reading-mode value rebuilds the notification views.
        isReadingModeOnObserver.observe(this) { isReadingModeOn ->
            buildNotificationViews(isReadingModeOn)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized guard is needed because mTTS is lateinit. Stopping before shutdown
        // halts any utterance in progress.
        if (::mTTS.isInitialized) {
            if (mTTS.isSpeaking)
                mTTS.stop()
            mTTS.shutdown()
        }
    }

    /**
     * On success, stored voice settings are applied before anything is spoken. Then resumeSpeaking
     * speaks the current chunk, or reads page lines when none are loaded, and the progress
     * listener is attached. On failure no listener is installed, so no chunk ever advances.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {

            TtsUtils.applyVoiceSettings(this, mTTS)

            resumeSpeaking()

            mTTS.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                // Fires as a chunk starts. The viewer is told to highlight currentIndex only while
                // its reading mode is on and highlighting is enabled.
                override fun onStart(utteranceId: String?) {
                    if (ThePdfActivity.isReadingModeOn() && isHighlightEnabled()) {
                        EventBus.getDefault().post(
                            PdfPlayerListenerBus(
                                position = getCurrentIndex(),
                                isHighlight = true,
                                getReadingLines(), isPlaying()
                            )
                        )
                    }
                }

                // Advances the shared index after each finished chunk. Example: with 5 chunks,
                // after chunk 3 the index becomes 4, chunk 4 is spoken and chunk 3's highlight is
                // cleared. After chunk 4 the index becomes 5, which is not below 5, so the last
                // chunk's highlight is cleared and a page turn is scheduled.
                override fun onDone(utteranceId: String?) {
                    setCurrentIndex(getCurrentIndex() + 1)

                    if (getReadingLines().size > getCurrentIndex()) {
                        // QUEUE_FLUSH replaces anything still queued. Every utterance uses the id
                        // "utter", and none of the listener's callbacks look at the id.
                        mTTS.speak(
                            getReadingLines()[getCurrentIndex()].text.lowercase(Locale.ROOT),
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            "utter"
                        )

                        // The index was already advanced, so subtracting one addresses the chunk
                        // that just finished and clears its highlight.
                        EventBus.getDefault().post(
                            PdfPlayerListenerBus(
                                getCurrentIndex() - 1,
                                isHighlight = false,
                                getReadingLines(), isPlaying()
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            PdfPlayerListenerBus(
                                getReadingLines().size - 1,
                                isHighlight = false,
                                getReadingLines(), isPlaying()
                            )
                        )

                        // The 400 ms delay runs on the main looper. The page only advances if
                        // reading mode is still on when the delay ends, so a pause during the
                        // delay cancels the turn.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (getReadingModeObserver().value!!)
                                advancePage()
                        }, 400)
                    }

                    // Runs in both branches, so the progress bar follows every finished chunk.
                    updateNotificationProgress()
                }

                override fun onError(utteranceId: String?) {
                }
            })
        }
    }

    /**
     * Both builders use the channel id that createNotificationChannel registers. Ongoing and not
     * auto-cancel keep the player from being swiped away or removed by a tap.
     */
    private fun createNotificationBuilders() {
        baseNotificationBuilder = NotificationCompat.Builder(this, "webpage_reading_channel")
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_pdf_icon)

        currNotificationBuilder = NotificationCompat.Builder(this, "webpage_reading_channel")
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_pdf_icon)
    }

    /**
     * Marks playback active and reads the start page, which begins speaking when chunks are found.
     * It then promotes the service to the foreground with the bare base notification under id
     * 1297, the id every later update reuses so it replaces this one.
     */
    private fun startForegroundNotification() {
        isPlaying = true
        isReadingModeOnObserver.postValue(true)

        readPageLines()

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and there a notification needs its channel
        // registered first, so the channel is created before startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }

        startForeground(
            1297,
            baseNotificationBuilder.build()
        )
    }

    /**
     * Splits one page of activeDoc into chunks appended to readingLines, each holding the page
     * number, its text and the highlights of the PDF lines it spans, then starts speaking.
     * pageNumber defaults to startPage, and fromStart turns off backward detection. Pages with no
     * words, or that yield no chunks, go straight to advancePage, so empty pages are skipped.
     */
    private fun readPageLines(
        pageNumber: Int? = null,
        fromStart: Boolean = false
    ) {
        // Without a viewer document there is no text source, so playback is stopped instead.
        if (activeDoc == null) {
            stopSpeaking()
            return
        }
        Log.d(logTag, "playReadingMode: $startPage")
        val pdfPage = activeDoc?.getPage(pageNumber ?: startPage)
        // The left side reads the old currentPage before the also block stores the new one.
        // Example: currentPage 5, no page number, startPage 3, fromStart false: 5 > 3, so reading
        // starts at that page's last chunk. advancePage always passes fromStart = true, so page
        // turns start at chunk 0.
        val isGoingBackward = currentPage > (pageNumber ?: startPage).also {
            currentPage = pageNumber ?: startPage
        } && !fromStart

        // The extractor stays open for the whole loop and is destroyed at the end of this method.
        val textExtractor =
            TextExtractor().also {
                it.begin(pdfPage)
            }

        if (textExtractor.wordCount > 0) {
            var line = textExtractor.firstLine
            val collectedHighlights = mutableListOf<Highlight>()
            val lineBuilder = StringBuilder()
            // Character offset into the current PDF line where the unread text begins. It is
            // non-zero only while one line is split into several sentences.
            var lastSentenceStart = 0

            // Each pass takes one PDF line, or its unread tail, and decides whether it ends a
            // chunk. A line ending in a sentence mark closes the chunk. A mark inside the line
            // closes the chunk there, and the rest of the line is reread. A line followed by one
            // starting in upper case closes the chunk. Any other line is held for the next chunk,
            // unless it is the page's last line.
            while (line.isValid) {
                val lineText = DocFileUtils.extractLineText(line).substring(lastSentenceStart)
                // Blank lines drop any half-built chunk and its pending highlights, so a chunk
                // never continues across a blank line.
                if (lineText.isBlank()) {
                    line = line.nextLine
                    lineBuilder.clear()
                    collectedHighlights.clear()
                    lastSentenceStart = 0
                    continue
                }
                if (DocFileUtils.containsSentenceEnd(lineText)) {
                    // The whole line ends a sentence, so it joins the pending text and pending
                    // highlights to form one chunk.
                    if (DocFileUtils.endsWithSentenceMark(lineText)) {
                        val highlight =
                            if (activeDoc != null && ThePdfActivity.isReadingModeOn() && isHighlightEnabled()) {
                                val hl = Highlight.create(activeDoc, line.bBox)
                                hl.setColor(highlightColor, 3)
                                hl
                            } else Highlight()
                        lineBuilder.append("$lineText ")
                        readingLines.add(
                            ReadingLines(
                                pageNumber ?: currentPage,
                                lineBuilder.toString(),
                                mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                            )
                        )
                        lineBuilder.clear()
                        collectedHighlights.clear()
                    } else {
                        // The cut falls after the last "?" or "!" in the text. Example: "Why? Go!
                        // then" gives index 7, plus one is 8, so "Why? Go!" closes the chunk and
                        // lastSentenceStart becomes 8, leaving " then" for the next pass.
                        val lastDotIndex =
                            lineText.lastIndexOfAny(listOf("?", "!")) + 1
                        val textPart = lineText.substring(0, lastDotIndex)

                        val highlight =
                            if (activeDoc != null && ThePdfActivity.isReadingModeOn() && isHighlightEnabled()) {
                                val hl = Highlight.create(activeDoc, line.bBox)
                                hl.setColor(highlightColor, 3)
                                hl
                            } else Highlight()
                        lineBuilder.append(textPart)
                        readingLines.add(
                            ReadingLines(
                                pageNumber ?: currentPage,
                                lineBuilder.toString(),
                                mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                            )
                        )
                        lineBuilder.clear()
                        collectedHighlights.clear()
                        // Adds rather than assigns, because lineText was already cut at the old
                        // offset. continue skips the line advance and the offset reset at the
                        // loop's end, so the same PDF line is reread from the summed offset.
                        lastSentenceStart += lastDotIndex
                        // The rest of the same line is read on the next pass
                        continue
                    }
                } else if (line.nextLine.isValid &&
                    DocFileUtils.extractLineText(line.nextLine)[0].isUpperCase()
                ) {

                    // No sentence mark, but the next PDF line starts with a capital letter, so
                    // this line is taken as the end of a chunk.
                    val highlight =
                        if (activeDoc != null && ThePdfActivity.isReadingModeOn() && isHighlightEnabled()) {
                            val hl = Highlight.create(activeDoc, line.bBox)
                            hl.setColor(highlightColor, 3)
                            hl
                        } else Highlight()
                    collectedHighlights.add(highlight)
                    lineBuilder.append("$lineText ")
                    readingLines.add(
                        ReadingLines(
                            pageNumber ?: currentPage,
                            lineBuilder.toString(),
                            mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                        )
                    )
                    lineBuilder.clear()
                    collectedHighlights.clear()
                } else {
                    // No sentence mark and no capitalized next line. The text and highlight wait
                    // in the builders to be joined with following lines, and they are flushed as a
                    // chunk only on the page's last line, so trailing text still gets read.
                    val highlight =
                        if (activeDoc != null && ThePdfActivity.isReadingModeOn() && isHighlightEnabled()) {
                            val hl = Highlight.create(activeDoc, line.bBox)
                            hl.setColor(highlightColor, 3)
                            hl
                        } else Highlight()
                    collectedHighlights.add(highlight)
                    lineBuilder.append("$lineText ")
                    if (!line.nextLine.isValid) {
                        readingLines.add(
                            ReadingLines(
                                pageNumber ?: currentPage,
                                lineBuilder.toString(),
                                mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                            )
                        )
                        lineBuilder.clear()
                        collectedHighlights.clear()
                    }
                }
                // Moving to the next PDF line always restarts at offset 0.
                line = line.nextLine
                lastSentenceStart = 0
            }
            // A page with chunks starts speaking at index 0, or at its last chunk when reading
            // backward. resumeSpeaking then finds the index in range and speaks.
            if (readingLines.size > 0) {
                currentIndex = if (isGoingBackward) readingLines.size - 1 else 0

                resumeSpeaking()
            } else {
                advancePage()
            }
        } else {
            advancePage()
        }

        // Releases the extractor once the page has been processed, including after advancePage has
        // already read another page above.
        textExtractor.destroy()
    }

    /**
     * Rebuilds the chunks of currentPage after ACTION_REFRESH fetches the viewer's document again.
     * It overwrites entries at the same indexes instead of appending, so currentIndex keeps its
     * position while the highlights are recreated against the new activeDoc. It speaks nothing;
     * when chunks exist it posts ACTION_REFRESH_COMPLETE and re-enables highlighting.
     */
    private fun refreshPageLines() {
        if (activeDoc == null) {
            stopSpeaking()
            return
        }
        Log.d(logTag, "playReadingMode: $currentPage")
        val pdfPage = activeDoc!!.getPage(
            currentPage
        )
        currentPage = currentPage

        val textExtractor =
            TextExtractor().also {
                it.begin(pdfPage)
            }

        if (textExtractor.wordCount > 0) {
            var line = textExtractor.firstLine
            val collectedHighlights = mutableListOf<Highlight>()
            val lineBuilder = StringBuilder()
            // Next slot of readingLines to overwrite. Chunk boundaries follow the same line rules
            // as readPageLines, so the rebuilt entries line up with the existing ones.
            var lineIndex = 0
            var lastSentenceStart = 0

            while (line.isValid) {
                val lineText = DocFileUtils.extractLineText(line).substring(lastSentenceStart)
                // The blank branch advances the line itself; the offset reset at the loop's end
                // also runs for it.
                if (lineText.isBlank()) {
                    line = line.nextLine
                    lineBuilder.clear()
                    collectedHighlights.clear()
                } else if (!DocFileUtils.containsSentenceEnd(lineText)) {
                    if (line.nextLine.isValid &&
                        DocFileUtils.extractLineText(line.nextLine)[0].isUpperCase()
                    ) {
                        lineBuilder.append("$lineText ")
                        // Unlike readPageLines, highlights here depend only on activeDoc being
                        // present, not on reading mode or highlightEnabled.
                        val highlight =
                            if (activeDoc != null) {
                                val hl = Highlight.create(activeDoc, line.bBox)
                                hl.setColor(highlightColor, 3)
                                hl
                            } else Highlight()
                        readingLines[lineIndex] =
                            ReadingLines(
                                currentPage,
                                lineBuilder.toString(),
                                mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                            )
                        lineBuilder.clear()
                        collectedHighlights.clear()
                        lineIndex++
                    } else {
                        lineBuilder.append("$lineText ")
                        if (!line.nextLine.isValid) {
                            val highlight =
                                if (activeDoc != null) {
                                    val hl = Highlight.create(activeDoc, line.bBox)
                                    hl.setColor(highlightColor, 3)
                                    hl
                                } else Highlight()
                            collectedHighlights.add(highlight)
                            readingLines[lineIndex] =
                                ReadingLines(
                                    currentPage,
                                    lineBuilder.toString(),
                                    mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                                )
                            lineBuilder.clear()
                            collectedHighlights.clear()
                            lineIndex++
                        }
                    }
                    line = line.nextLine
                } else if (!DocFileUtils.endsWithSentenceMark(lineText)) {
                    // Same split as in readPageLines: the chunk ends after the last "?" or "!",
                    // and the rest of the line is reread on the next pass from the summed offset.
                    val lastDotIndex =
                        lineText.lastIndexOfAny(listOf("?", "!")) + 1
                    val textPart = lineText.substring(0, lastDotIndex)
                    lineBuilder.append(textPart)

                    val highlight =
                        if (activeDoc != null) {
                            val hl = Highlight.create(activeDoc, line.bBox)
                            hl.setColor(highlightColor, 3)
                            hl
                        } else Highlight()
                    readingLines[lineIndex] =
                        ReadingLines(
                            currentPage,
                            lineBuilder.toString(),
                            mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                        )
                    lineBuilder.clear()
                    collectedHighlights.clear()
                    lastSentenceStart += lastDotIndex
                    lineIndex++
                    // The rest of the same line is read on the next pass
                    continue
                } else {
                    val highlight =
                        if (activeDoc != null) {
                            val hl = Highlight.create(activeDoc, line.bBox)
                            hl.setColor(highlightColor, 3)
                            hl
                        } else Highlight()
                    lineBuilder.append("$lineText ")
                    readingLines[lineIndex] =
                        ReadingLines(
                            currentPage,
                            lineBuilder.toString(),
                            mutableListOf(highlight).also { it.addAll(collectedHighlights) }
                        )
                    lineBuilder.clear()
                    collectedHighlights.clear()
                    line = line.nextLine
                    lineIndex++
                }
                lastSentenceStart = 0
            }
            // Completion is announced only when chunks exist. The viewer can then redraw, and
            // highlightEnabled lets onStart announce highlights again.
            if (readingLines.size > 0) {
                EventBus.getDefault().post(
                    PdfPlayerBus(isPlaying, "ACTION_REFRESH_COMPLETE")
                )
                highlightEnabled = true
            }
        }
        textExtractor.destroy()
    }

    /**
     * Tears down playback. It clears the current chunk's highlight in the viewer, marks the
     * shutdown so no notification is posted again, forgets the file path so the next start
     * reloads, stops and releases the TTS engine, and empties the chunks. After 400 ms on the main
     * looper it leaves the foreground and stops the service.
     */
    private fun shutdownService() {
        EventBus.getDefault().post(
            PdfPlayerListenerBus(
                position = currentIndex,
                isHighlight = false,
                readingLines, isPlaying
            )
        )
        // Set before pauseReading, so the updateNotificationProgress call inside it posts nothing.
        isShutdown = true
        needsLoad = true
        currentFilePath = null
        currentPage = 1
        pauseReading()
        clearPlayingState()
        if (::mTTS.isInitialized) {
            if (mTTS.isSpeaking)
                mTTS.stop()
            mTTS.shutdown()
        }
        resetReadingState()
        Handler(Looper.getMainLooper()).postDelayed({
            stopForegroundService()
        }, 400)
    }

    /**
     * stopForeground(true) also removes the notification before the service stops itself.
     */
    private fun stopForegroundService() {
        stopForeground(true)
        stopSelf()
    }

    /**
     * Updates the progress bar to the current chunk, then stops speech and marks playback off. The
     * index and chunks stay, so resumeSpeaking continues from the same chunk.
     */
    private fun pauseReading() {
        updateNotificationProgress()
        stopSpeaking()
    }

    /**
     * Moves one page forward or back within fileDoc's page count, and shuts the service down past
     * either end. Example: on page 5 of 5, forward shuts down; on page 1, backward shuts down; on
     * page 2, backward reads page 1 from its first chunk. Before moving, it clears the current
     * chunk's highlight and stops speech.
     */
    private fun advancePage(isForward: Boolean = true) {
        EventBus.getDefault().post(
            PdfPlayerListenerBus(
                position = currentIndex,
                isHighlight = false,
                readingLines, isPlaying
            )
        )

        stopSpeaking()

        // Without fileDoc the count is 1, so a forward move never finds a next page.
        val pageCount = fileDoc?.pageCount ?: 1

        if (isForward && currentPage < pageCount) {
            currentIndex = 0
            readingLines.clear()
            readPageLines(pageNumber = currentPage + 1, fromStart = true)
        } else if (!isForward && currentPage - 1 > 0) {
            currentIndex = 0
            readingLines.clear()
            readPageLines(pageNumber = currentPage - 1, fromStart = true)
        } else {
            shutdownService()
        }
    }

    /**
     * Marks playback active and speaks readingLines[currentIndex] when the index is in range. With
     * no chunks it reads startPage. If the index has run past the end, it rereads the current page
     * from its first chunk. readPageLines calls back here once chunks exist, so the call chain
     * ends in the speaking branch.
     */
    private fun resumeSpeaking() {
        isPlaying = true
        isReadingModeOnObserver.postValue(true)

        if (readingLines.size > currentIndex)
            mTTS.speak(
                readingLines[currentIndex].text.lowercase(Locale.ROOT),
                TextToSpeech.QUEUE_FLUSH,
                null,
                "utter"
            )
        else if (readingLines.isEmpty())
            readPageLines()
        else {
            readingLines.clear()
            readPageLines(pageNumber = currentPage, fromStart = true)
        }
    }

    /**
     * Sets the bar's max to the chunk count and its value to currentIndex. Example: 12 chunks at
     * index 3 show a quarter filled. It is skipped after shutdown and reposts under id 1297,
     * replacing the shown notification.
     */
    private fun updateNotificationProgress() {
        if (!isShutdown) {
            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (::expandedView.isInitialized) {
                expandedView.setProgressBar(
                    R.id.pbFileProgress,
                    readingLines.size,
                    currentIndex,
                    false
                )
            }

            mNotificationManager.notify(1297, currNotificationBuilder.build())
        }
    }

    /**
     * Reads the next entry only as a bounds test before changing currentIndex. If that entry does
     * not exist, the index is left as it is and advancePage moves to the next page. Any other
     * failure only shows a toast.
     */
    private fun playNextLine() {
        try {
            if (mTTS.isSpeaking)
                mTTS.stop()

            readingLines[currentIndex + 1]

            currentIndex += 1

            speakCurrentLine()
        } catch (e: IndexOutOfBoundsException) {
            advancePage()
        } catch (e: Exception) {
            showToastMessage(this, "Something went wrong.")
        }
    }

    /**
     * At index 0 the lookup of index -1 throws IndexOutOfBoundsException, so the previous page is
     * read. Because advancePage passes fromStart = true, it starts at that page's first chunk, not
     * its last.
     */
    private fun playPrevLine() {
        try {
            if (mTTS.isSpeaking)
                mTTS.stop()

            readingLines[currentIndex - 1]

            currentIndex -= 1

            speakCurrentLine()
        } catch (e: IndexOutOfBoundsException) {
            advancePage(false)
        } catch (e: Exception) {
            showToastMessage(this, "Something went wrong.")
        }
    }

    /**
     * Restarts the current chunk from its beginning. Line jumps use it, and so do the speech
     * setting actions, so a new setting is heard at once. It does nothing when the index is out of
     * range.
     */
    private fun speakCurrentLine() {
        if (readingLines.size > currentIndex) {
            if (mTTS.isSpeaking)
                mTTS.stop()

            mTTS.speak(
                readingLines[currentIndex].text.lowercase(Locale.ROOT),
                TextToSpeech.QUEUE_FLUSH,
                null,
                "utter"
            )
        }
    }

    /**
     * Rebuilds both notification layouts each time reading mode changes: file name title, "Page
     * x/y" subtitle, progress bar, and a PendingIntent per button that sends an action back to
     * onStartCommand. While reading, the play/pause button sends ACTION_PAUSE_SERVICE; otherwise
     * it sends ACTION_PLAY_OR_PAUSE_SERVICE. It also posts the mode to the viewer as a
     * PdfPlayerBus event.
     */
    private fun buildNotificationViews(isReadingModeOn: Boolean) {
        val pauseIcon =
            if (isReadingModeOn) R.drawable.ic_pause_reading_mode else R.drawable.ic_play_reading_mode
        // Tapping the notification body opens the viewer with the file path and title of the
        // document being read.
        val resultIntent = Intent(
            this, ThePdfActivity::class.java
        ).apply {
            putExtra(
                ThePdfActivity.EXTRA_FILE_PATH,
                currentFile?.absolutePath
            )
            putExtra(
                ThePdfActivity.KEY_FILE_NAME,
                documentTitle
            )
        }

        // FLAG_UPDATE_CURRENT refreshes the extras of an already existing matching PendingIntent,
        // so the tap always carries the current file.
        val resultPendingIntent =
            PendingIntent.getActivity(
                this, 0, resultIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        // New RemoteViews objects are made on each call. expandedView is the one
        // updateNotificationProgress later changes in place.
        expandedView =
            RemoteViews(this.packageName, R.layout.row_notification_player_ui_expanded)
        collapseView =
            RemoteViews(this.packageName, R.layout.row_notification_player_ui_collapse)

        expandedView.setTextViewText(R.id.contentTitle, currentFile?.name)
        collapseView.setTextViewText(R.id.contentTitle, currentFile?.name)
        // Example: page 3 of a 10-page file shows "Page 3/10"; without fileDoc the total shows as
        // 1.
        expandedView.setTextViewText(
            R.id.contentSubTitle,
            "Page $currentPage" + "/" + (fileDoc?.pageCount ?: 1)
        )
        expandedView.setImageViewResource(R.id.imgPlayPause, pauseIcon)
        expandedView.setImageViewResource(
            R.id.imgPreviousLine,
            R.drawable.exo_icon_previous
        )
        expandedView.setImageViewResource(
            R.id.imgNextLine,
            R.drawable.exo_icon_next
        )
        expandedView.setImageViewResource(
            R.id.imgClose,
            R.drawable.close_cross_arrow_black
        )
        expandedView.setImageViewResource(
            R.id.imgNextPage,
            R.drawable.exo_controls_fastforward
        )
        expandedView.setImageViewResource(
            R.id.imgPreviousPage,
            R.drawable.exo_controls_rewind
        )

        expandedView.setProgressBar(
            R.id.pbFileProgress,
            readingLines.size,
            currentIndex,
            false
        )

        if (isReadingModeOn) {
            Intent(
                this@PdfReadingService,
                PdfReadingService::class.java
            ).apply {
                this.action = "ACTION_PAUSE_SERVICE"
                // Posted on every rebuild, so the viewer learns whether reading mode is now on
                // (true) or off (false).
                EventBus.getDefault().post(
                    PdfPlayerBus(
                        true
                    )
                )
                // Request codes 1 to 7 differ per button, as do the actions, so each button keeps
                // its own PendingIntent instead of replacing another's.
                expandedView.setOnClickPendingIntent(
                    R.id.imgPlayPause,
                    PendingIntent.getService(
                        this@PdfReadingService,
                        1, this,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        } else {
            Intent(
                this@PdfReadingService,
                PdfReadingService::class.java
            ).apply {
                this.action = "ACTION_PLAY_OR_PAUSE_SERVICE"
                EventBus.getDefault().post(
                    PdfPlayerBus(
                        false
                    )
                )
                expandedView.setOnClickPendingIntent(
                    R.id.imgPlayPause,
                    PendingIntent.getService(
                        this@PdfReadingService,
                        2, this,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        }

        Intent(
            this@PdfReadingService,
            PdfReadingService::class.java
        ).apply {
            this.action = "ACTION_NEXT_LINE_SERVICE"
            expandedView.setOnClickPendingIntent(
                R.id.imgNextLine,
                PendingIntent.getService(
                    this@PdfReadingService,
                    3, this,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        Intent(
            this@PdfReadingService,
            PdfReadingService::class.java
        ).apply {
            this.action = "ACTION_PREV_LINE_SERVICE"
            expandedView.setOnClickPendingIntent(
                R.id.imgPreviousLine,
                PendingIntent.getService(
                    this@PdfReadingService,
                    4, this,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        Intent(
            this@PdfReadingService,
            PdfReadingService::class.java
        ).apply {
            this.action = "ACTION_STOP_SERVICE"
            expandedView.setOnClickPendingIntent(
                R.id.imgClose,
                PendingIntent.getService(
                    this@PdfReadingService,
                    5, this,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        Intent(
            this@PdfReadingService,
            PdfReadingService::class.java
        ).apply {
            this.action = "ACTION_PREV_PAGE_SERVICE"
            expandedView.setOnClickPendingIntent(
                R.id.imgPreviousPage,
                PendingIntent.getService(
                    this@PdfReadingService,
                    6, this,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        Intent(
            this@PdfReadingService,
            PdfReadingService::class.java
        ).apply {
            this.action = "ACTION_NEXT_PAGE_SERVICE"
            expandedView.setOnClickPendingIntent(
                R.id.imgNextPage,
                PendingIntent.getService(
                    this@PdfReadingService,
                    7, this,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        // Not reposted after shutdown, so a late observer callback cannot bring the notification
        // back.
        if (!isShutdown) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(largeIcon)
                .bigLargeIcon(null as Bitmap?)

            // The setters change baseNotificationBuilder itself and return it, so this local and
            // the field assigned below both refer to that one builder.
            val currNotificationBuilder =
                baseNotificationBuilder
                    .setContentTitle(currentFile?.name)
                    .setContentText("Page $currentPage" + "/" + (fileDoc?.pageCount ?: 1))
                    .setSmallIcon(R.drawable.mtapp_logo_blue)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(resultPendingIntent)
                    .setCustomContentView(collapseView)
                    .setCustomBigContentView(expandedView)
                    .setStyle(bigPictureStyle)
                    .setStyle(
                        DecoratedMediaCustomViewStyle()
                    )

            this.currNotificationBuilder = currNotificationBuilder

            // The large icon is added only when a bitmap was decoded or loaded from resources.
            if (largeIcon != null)
                this.currNotificationBuilder.setLargeIcon(largeIcon)

            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.notify(
                1297,
                this.currNotificationBuilder.build()
            )
        }
    }

    /**
     * Dispatches each action string sent by the viewer or the notification buttons. An intent
     * without an action does nothing here. Every path returns the superclass's result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || intent.action == null) return super.onStartCommand(
            intent,
            flags,
            startId
        )

        when (intent.action) {
            "ACTION_START_OR_RESUME_SERVICE" -> {
                // activeDoc is fetched again on every start request, even when resuming the same
                // file.
                activeDoc = ThePdfActivity.getViewerTab()?.document

                val filePath = intent.getStringExtra(ThePdfActivity.EXTRA_FILE_PATH)
                documentTitle = intent.getStringExtra(ThePdfActivity.KEY_FILE_NAME).toString()
                startPage = intent.getIntExtra(ThePdfActivity.EXTRA_PAGE, 1)

                // A first start or a different path discards the chunks and index and stops
                // speech; the same path keeps them, so reading resumes where it was.
                if (currentFilePath.isNullOrEmpty() || currentFilePath != filePath) {
                    readingLines.clear()
                    currentIndex = 0
                    stopSpeaking()
                    currentFilePath = filePath
                    needsLoad = true
                } else needsLoad = false

                // An empty or absent path leaves nothing to read, so the service shuts down.
                if (!currentFilePath.isNullOrEmpty()) {
                    if (needsLoad) {
                        if (intent.hasExtra("byteArray") &&
                            (intent.getByteArrayExtra("byteArray")?.size ?: 0 > 0)
                        ) {

                            // The extra is read once for the data and once for its length; the
                            // decoded bitmap becomes the notification picture.
                            largeIcon = BitmapFactory.decodeByteArray(
                                intent.getByteArrayExtra("byteArray"),
                                0,
                                intent.getByteArrayExtra("byteArray")?.size ?: 0,
                            )

                            // Halve the bitmap when it is larger than 1,000,000 bytes
                            if (largeIcon!!.byteCount > 1000000) {
                                // At 4 bytes per pixel, a 1200 x 900 bitmap uses 4,320,000 bytes
                                // and becomes 600 x 450, or 1,080,000 bytes. Only one halving is
                                // done, even when the result is still above the limit.
                                largeIcon = Bitmap.createScaledBitmap(
                                    largeIcon!!,
                                    largeIcon!!.width / 2,
                                    largeIcon!!.height / 2,
                                    false
                                )
                            }
                        } else {
                            // Create a default large icon from a drawable resource
                            largeIcon = BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_pdf_icon
                            )
                        }

                        // Opened separately from the viewer's document and used only for page
                        // counts.
                        fileDoc = PDFDoc(currentFilePath)
                        currentFile = File(currentFilePath)

                        // Reads the first page, which starts speech, then posts the foreground
                        // notification; needsLoad is cleared afterwards so the next start with
                        // this path resumes.
                        startForegroundNotification()
                        needsLoad = false
                    } else resumeSpeaking()
                } else shutdownService()
            }

            "ACTION_REFRESH" -> {
                // Highlight announcements are held back until refreshPageLines has rebuilt the
                // chunks against the freshly fetched document.
                highlightEnabled = false
                activeDoc = ThePdfActivity.getViewerTab()?.document
                refreshPageLines()
            }

            "ACTION_PLAY_OR_PAUSE_SERVICE" -> {
                // Toggle. When playing, speech stops and the viewer is told to clear the current
                // chunk's highlight, with reading mode now off; otherwise playback resumes from
                // the stored index.
                if (isPlaying) {
                    stopSpeaking()
                    EventBus.getDefault().post(
                        PdfPlayerListenerBus(
                            position = currentIndex,
                            isHighlight = false,
                            readingLines, isReadingModeOn = isPlaying
                        )
                    )
                } else resumeSpeaking()
            }

            "ACTION_NEXT_LINE_SERVICE" -> {
                // A line jump also starts playback, so the observer shows the pause button and the
                // viewer is told which jump happened.
                isPlaying = true
                isReadingModeOnObserver.postValue(true)

                EventBus.getDefault().post(
                    PdfPlayerBus(isPlaying, "ACTION_NEXT_LINE_SERVICE")
                )

                playNextLine()
            }

            "ACTION_PREV_LINE_SERVICE" -> {
                isPlaying = true
                isReadingModeOnObserver.postValue(true)

                EventBus.getDefault().post(
                    PdfPlayerBus(isPlaying, "ACTION_PREV_LINE_SERVICE")
                )

                playPrevLine()
            }

            "ACTION_PAUSE_SERVICE" -> {
                // The viewer clears its line highlight before speech stops, and the index is kept
                // for resuming.
                EventBus.getDefault().post(
                    PdfPlayerBus(false, "ACTION_CLEAR_LINE_HIGHLIGHT")
                )
                pauseReading()
            }

            "ACTION_NEXT_PAGE_SERVICE" -> {
                isPlaying = true
                isReadingModeOnObserver.postValue(true)

                advancePage(isForward = true)
            }

            "ACTION_PREV_PAGE_SERVICE" -> {
                isPlaying = true
                isReadingModeOnObserver.postValue(true)

                advancePage(isForward = false)
            }

            "ACTION_STOP_SERVICE" -> {
                EventBus.getDefault().post(
                    PdfPlayerBus(false, "ACTION_CLEAR_LINE_HIGHLIGHT")
                )
                shutdownService()
            }

            "ACTION_TTS_SPEED" -> {
                // The rate comes from a float extra under the same key as the action, defaulting
                // to 0 when absent. The current chunk is then restarted so the change is heard.
                val speed = intent.getFloatExtra("ACTION_TTS_SPEED", 0.toFloat())

                if (::mTTS.isInitialized) {
                    mTTS.setSpeechRate(speed)

                    isPlaying = true
                    isReadingModeOnObserver.postValue(true)

                    EventBus.getDefault().post(
                        PdfPlayerBus(isPlaying, "ACTION_CLEAR_LINE_HIGHLIGHT")
                    )

                    speakCurrentLine()
                }
            }

            "ACTION_TTS_VOICE" -> {
                val json = intent.getStringExtra("ACTION_TTS_VOICE")
                // Gson rebuilds a Voice from the JSON extra. A missing extra gives null from Gson,
                // and the change is then ignored.
                val ttsVoice =
                    Gson().fromJson(json, Voice::class.java)

                if (::mTTS.isInitialized && ttsVoice != null) {
                    mTTS.setVoice(ttsVoice)

                    isPlaying = true
                    isReadingModeOnObserver.postValue(true)

                    EventBus.getDefault().post(
                        PdfPlayerBus(isPlaying, "ACTION_CLEAR_LINE_HIGHLIGHT")
                    )

                    speakCurrentLine()
                }
            }

            "ACTION_TTS_LANGUAGE" -> {
                val json = intent.getStringExtra("ACTION_TTS_LANGUAGE")
                // The Locale is rebuilt from JSON the same way; a null result skips the change.
                val locale =
                    Gson().fromJson(json, Locale::class.java)

                if (::mTTS.isInitialized && locale != null) {
                    mTTS.setLanguage(locale)

                    isPlaying = true
                    isReadingModeOnObserver.postValue(true)

                    EventBus.getDefault().post(
                        PdfPlayerBus(isPlaying, "ACTION_CLEAR_LINE_HIGHLIGHT")
                    )

                    speakCurrentLine()
                }
            }

            "ACTION_TTS_PITCH" -> {
                // Pitch uses the same key-as-action pattern and defaults to 0 when the extra is
                // absent.
                val pitch =
                    intent.getFloatExtra("ACTION_TTS_PITCH", 0.toFloat())

                if (::mTTS.isInitialized) {
                    mTTS.setPitch(pitch)

                    isPlaying = true
                    isReadingModeOnObserver.postValue(true)

                    EventBus.getDefault().post(
                        PdfPlayerBus(isPlaying, "ACTION_CLEAR_LINE_HIGHLIGHT")
                    )

                    speakCurrentLine()
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Unlike clearPlayingState, this also stops the engine; unlike resetReadingState, it keeps the
     * chunks.
     */
    private fun stopSpeaking() {
        isPlaying = false
        isReadingModeOnObserver.postValue(false)

        mTTS.stop()
    }

    /**
     * Flags only; the engine and chunks are left alone.
     */
    private fun clearPlayingState() {
        isPlaying = false
        isReadingModeOnObserver.postValue(false)
    }

    /**
     * Stops the engine and empties the chunks; currentIndex keeps its value.
     */
    private fun resetReadingState() {
        mTTS.stop()
        readingLines.clear()
        isPlaying = false
        isReadingModeOnObserver.postValue(false)
    }

    /**
     * IMPORTANCE_LOW shows the player without a sound. The id matches the one both builders use.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "webpage_reading_channel",
                "webpage_reading",
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }
}
