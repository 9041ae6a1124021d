/*
 * Shows a word and its meaning, read from intent extras, in a popup card with speak, copy, close
 * and more-meaning actions. Each action is a separate listener that holds this activity. The
 * listeners either speak through the shared TextToSpeech instance or end the popup with
 * finishAffinity. A fling on the card also dismisses it. The speech engine is created in onCreate,
 * stopped in onStop and released in onDestroy.
 */
package com.quanetia.magtapp.ui

import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quanetia.magtapp.R
import app.util3.TtsUtils

class PopupActivity : Activity() {
    lateinit var mTTS: TextToSpeech
    private val viewCache : MutableMap<Int, View?> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup)

        // A touch outside the window bounds finishes the activity.
        this.apply { setFinishOnTouchOutside(true) }
        try {
            val word = intent.getStringExtra("word_popup_word")
            val wordMean = intent.getStringExtra("word_mean_popup_word")
            if (word.isNullOrBlank() || wordMean.isNullOrBlank()) {
                finishAffinity()
            }
            (findCachedView(R.id.wordText) as TextView).text = word
            (findCachedView(R.id.wordMeaningText) as TextView).text = wordMean
            val speakButton = findCachedView(R.id.speakButton) as ImageView
            speakButton.setOnClickListener(SpeakClickListener(speakButton, word, this))

            //Copy
            val copyButton = findCachedView(R.id.copyButton) as ImageView
            copyButton.setOnClickListener(CopyClickListener(copyButton, wordMean, this))
            //Close
            val closeButton = findCachedView(R.id.closeButton) as TextView
            closeButton.setOnClickListener(CloseClickListener(closeButton, this))
            //Meaning
            val moreMeaningButton = findCachedView(R.id.moreMeaningButton) as TextView
            moreMeaningButton.setOnClickListener(MeaningClickListener(moreMeaningButton, word, this))
            initTts()

            val cv = findCachedView(R.id.popupCard) as MaterialCardView
            cv.setOnTouchListener(::onCardTouch)
        } catch (e: Exception) {
            e.printStackTrace()
            finishAffinity()
        }
    }

    private fun onCardTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * The detector is built on the first card touch, using this activity as its context.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(this, GestureListener(this))
    }

    private fun initTts() {
        // The voice settings are applied only if the engine did not report ERROR.
        mTTS = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                TtsUtils.applyVoiceSettings(this, mTTS)
            }
        })
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onDestroy() {
        if (mTTS.isSpeaking) {
            mTTS.stop()
        }
        mTTS.shutdown()
        super.onDestroy()
    }

    /**
     * Speech stops when the popup leaves the screen, but the engine stays alive until onDestroy
     * shuts it down.
     */
    override fun onStop() {
        if (mTTS.isSpeaking) {
            mTTS.stop()
        }
        super.onStop()
    }

    fun speakWord(word: String) {
        if (word != "") {
            // A call made while speech is in progress stops it instead of queueing, so the speak
            // button acts as a toggle; QUEUE_FLUSH drops any pending utterance.
            if (!mTTS.isSpeaking) {
                mTTS.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
            } else {
                mTTS.stop()
            }
        }
    }

    /**
     * getOrPut treats a null value as absent, so an id that found no view is looked up again on
     * the next call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById<View?>(id) }
    }

    companion object
}
