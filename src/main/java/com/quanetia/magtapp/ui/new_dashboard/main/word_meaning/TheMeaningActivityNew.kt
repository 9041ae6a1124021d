/*
 * Looks up a word from the intent and shows its meaning pages, then its synonyms and antonyms in
 * two more pagers. A blank word, or a null result from the lookup, shows the error container
 * instead. The pager adapters call back into this activity through MeaningListener and
 * OnSimilarWordClickListener to speak the word, search a selection or move a pager. Text-to-speech
 * is created only for a non-blank word and shut down in onDestroy.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.word_meaning

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.helpers.gone
import app.helpers.searchText
import app.helpers.showToastMessage
import app.helpers.visible
import app.listeners.MeaningListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.word_meaning_new.AntonymSynonymData
import com.quanetia.magtapp.data.db.entity.WordObject
import com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen
import me.relex.circleindicator.CircleIndicator
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import ui.word.meaning.MeaningViewModel
import ui.word.meaning.MeaningViewModelFactory
import vocab.AntonymSynonymAdapter
import vocab.MeaningPagerAdapter
import java.util.Locale

/**
 * The word-meaning screen. Started with the word in "arg_word_meaning_activity", the page it was
 * tapped on in "arg_word_url_meaning_activity", and "arg_save_tapp_meaning_activity" asking for
 * the look-up to be kept as a Tapp. Shows the meaning pages, then the word's synonyms and
 * antonyms; the word can be read aloud.
 */
class TheMeaningActivityNew : BaseActivity(), KodeinAware, MeaningListener,
    AntonymSynonymAdapter.OnSimilarWordClickListener {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: MeaningViewModelFactory by instance()
    private lateinit var viewModel: MeaningViewModel
    private var mTTS: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_the_meaning_new)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MeaningViewModel::class.java)
        // Set before the word check, so the error screen can still be closed.
        findViewById<ImageView>(R.id.imgCancel).setOnClickListener { finish() }

        // Trimming sends a whitespace-only word to the error path. For example, "  apple " becomes
        // "apple".
        val word = intent.getStringExtra("arg_word_meaning_activity")?.trim()
        if (word.isNullOrEmpty()) {
            showError()
            // Returning here leaves mTTS null, which speak and onDestroy handle through ?..
            return
        }
        // English is set only when the engine reports SUCCESS; otherwise the engine keeps its
        // default language.
        mTTS = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) mTTS?.setLanguage(Locale.ENGLISH)
        }
        // Each message from the view model is shown as a toast.
        viewModel.getSearchedWord().observe(this) { message -> showToastMessage(message) }

        findViewById<ProgressBar>(R.id.progressBar).visible()
        // The save flag defaults to false when the extra is absent.
        viewModel.getWordObject(
            word,
            intent.getStringExtra("arg_word_url_meaning_activity"),
            intent.getBooleanExtra("arg_save_tapp_meaning_activity", false)
        ).observe(this) { wordObject ->
            findViewById<ProgressBar>(R.id.progressBar).gone()
            // A null word object means the lookup failed, so the error container is shown.
            if (wordObject == null) showError() else showMeaning(wordObject)
        }
    }

    private fun showError() {
        findViewById<ProgressBar>(R.id.progressBar).gone()
        findViewById<View>(R.id.errorContainer).visible()
    }

    private fun showMeaning(wordObject: WordObject) {
        // Hides any error left visible earlier.
        findViewById<View>(R.id.errorContainer).gone()
        val viewPager = findViewById<WrapViewPagerMeaningScreen>(R.id.viewPager)
        viewPager.adapter = MeaningPagerAdapter(wordObject, this, this)
        findViewById<CircleIndicator>(R.id.indicatorTheMeaning).setViewPager(viewPager)

        // A new observer is added each time a meaning is shown.
        viewModel.getWordAntonymSynonym(
            wordObject.wordEnglish, wordObject.wordAntonym, wordObject.wordSynonym
        ).observe(this) { antonymSynonym ->
            showSimilarWords(R.id.viewPagerSynonyms, antonymSynonym?.synonyms, wordObject.wordEnglish, "Synonym")
            showSimilarWords(R.id.viewPagerAntonym, antonymSynonym?.antonyms, wordObject.wordEnglish, "Antonym")
        }
    }

    /**
     * header is the English word. type ("Synonym" or "Antonym") goes to the adapter and comes back
     * in onSimilarWordSelected.
     */
    private fun showSimilarWords(pagerId: Int, words: List<AntonymSynonymData>?, header: String, type: String) {
        val pager = findViewById<WrapViewPagerMeaningScreen>(pagerId)
        if (words.isNullOrEmpty()) {
            pager.gone()
        } else {
            pager.adapter = AntonymSynonymAdapter(words, this, header, type)
            pager.visible()
        }
    }

    override fun onSimilarWordSelected(nextIndex: Int, type: String) {
        // Any type other than "Synonym" moves the antonym pager.
        val pagerId = if (type == "Synonym") R.id.viewPagerSynonyms else R.id.viewPagerAntonym
        findViewById<WrapViewPagerMeaningScreen>(pagerId).currentItem = nextIndex
    }

    override fun saveSelection(text: String) {
        searchText(text)
    }

    override fun speak(word: String) {
        // QUEUE_FLUSH cuts off speech still playing, and the word doubles as the utterance id.
        mTTS?.speak(word, TextToSpeech.QUEUE_FLUSH, null, word)
    }

    override fun onDestroy() {
        // Releases the speech engine's connection before the activity goes.
        mTTS?.shutdown()
        super.onDestroy()
    }
}
