/*
 * Shows the saved translations as a paged list and lets the user like, hear, share or delete each
 * one. onCreate builds the binding first, then the back button, the list, the view model and the
 * speech engine, in that order. The adapter is lateinit and the translations observer calls
 * submitList on it, so the list must be set up before the view model. Each list the view model
 * emits toggles the empty view, fills the adapter and schedules a scroll. Deletion goes through a
 * confirm dialog that carries the translation in a Bundle back to onPositive.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.saved_conversations

import adapter.TranslationAdapter
import adapter.TranslationAdapter.TranslationActionListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import app.databinding.AppBarListBinding
import app.docs.dialog.DialogHelper
import app.docs.dialog.DialogHelper.ConfirmDialogListener
import helpers.hide
import helpers.show
import helpers.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory

class SavedConversationsActivity : BaseActivity(), KodeinAware, TranslationActionListener,
    ConfirmDialogListener {

    override val kodein by closestKodein()
    /**
     * Resolved lazily from the closest Kodein container on first use, which happens inside
     * setupViewModel.
     */
    private val viewModelFactory: TranslationViewModelFactory by instance()

    private lateinit var binding: AppBarListBinding
    private lateinit var viewModel: TranslationViewModel
    private lateinit var translationAdapter: TranslationAdapter
    /**
     * Set by speakTranslation to the item being read aloud; nothing else in this class reads it.
     */
    private var selectedTranslation: Translation? = null
    /**
     * Created in onCreate; onPause and onDestroy both call into it, so it must be initialised
     * before either runs.
     */
    lateinit var mTTS: TextToSpeech

    /**
     * Declining the delete dialog does nothing, so the item stays in the list.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_saved_conversations)
        setupBackButton()
        setupRecyclerView()
        setupViewModel()
        initTextToSpeech()
    }

    private fun setupRecyclerView() {
        translationAdapter = TranslationAdapter(this)
        // reverseLayout is true, so items appear in reverse adapter order; stackFromEnd then
        // decides which edge a list shorter than the view is anchored to.
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            true
        )
        linearLayoutManager.stackFromEnd = true
        binding.tabList.apply {
            layoutManager = linearLayoutManager
            adapter = translationAdapter
        }
    }

    private fun initTextToSpeech() {
        // The engine starts asynchronously and reports its status through this lambda, which may
        // arrive after onCreate has returned.
        mTTS = TextToSpeech(applicationContext) {
            onTtsInit(it)
        }
    }

    private fun onTtsInit(i: Int) {
        // The progress listener is attached only on SUCCESS, and its callbacks are empty, so the
        // utterance ids passed in speakTranslation have no effect.
        if (i == TextToSpeech.SUCCESS) {
            mTTS.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {}

                override fun onError(utteranceId: String?) {}
            })
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[TranslationViewModel::class.java]
        viewModel.initTextRecognizer(this)
        viewModel.getDownloadProgress().observe(this, Observer {
            showErrorMessage(it)
        })
        viewModel.setCategory("saved")
        viewModel.getTranslations().observe(this, Observer {
            updateNoDataView(it)
        })
    }

    private fun showErrorMessage(integer: Int?) {
        // Null and any code other than the two below are ignored; for example 7905 shows the
        // word-limit toast.
        if (integer == null) return
        when (integer) {
            7901 -> showToast(this, "Failed to translate.")
            7905 -> showToast(this, "Word limit exceeded.")
        }
    }

    private fun updateNoDataView(pagedList: PagedList<Translation>?) {
        // A null list counts as empty, so the empty view shows, and null is still passed on to
        // submitList.
        when (pagedList == null || pagedList.isEmpty()) {
            true -> binding.noDataView.show()
            else -> binding.noDataView.hide()
        }
        translationAdapter.submitList(pagedList)

        // A new handler posts a scroll 300 ms after every emission, so each emitted list moves the
        // view back to position 0, even if the user had scrolled away.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToTop()
        }, 300)
    }

    private fun scrollToTop() {
        // Jumps to adapter position 0, wherever the reversed layout places that item.
        binding.tabList.scrollToPosition(0)
    }

    private fun setupBackButton() {
        binding.logoImage.setOnClickListener {
            closeActivity()
        }
    }

    override fun likeDislikeTranslation(translation: Translation, isLiked: Boolean) {
        // The translation must have a non-null id; without one, !! throws here.
        viewModel.likeDislikeTranslation(translation.id!!, isLiked)
    }

    fun closeActivity() {
        finish()
    }

    override fun speakTranslation(translation: Translation) {
        // QUEUE_FLUSH drops anything still being spoken, then QUEUE_ADD queues the translation
        // behind it. For source "hola" and translated "hello", the engine says "hola means"
        // followed by "hello".
        selectedTranslation = translation
        mTTS.speak(
            selectedTranslation!!.sourceText + " means", TextToSpeech.QUEUE_FLUSH,
            null, "done_source"
        )
        mTTS.speak(
            selectedTranslation!!.translatedText, TextToSpeech.QUEUE_ADD,
            null, "ending"
        )

    }

    override fun onDeleteItem(translation: Translation) {
        val data = Bundle()
        data.putParcelable("arg_translation", translation)

        // Request code 12 and the "arg_translation" key are what onPositive checks to find this
        // item again.
        DialogHelper.show(
            context = this,
            listener = this,
            requestCode = 12,
            data = data,
            message = "Would you like to delete this translation?",
            positiveButton = "Yes",
            negativeButton = "No"
        )
    }

    override fun onDestroy() {
        // Releases the speech engine; mTTS must not be used after this.
        mTTS.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        // Stops any speech in progress when the screen leaves the foreground, but keeps the engine
        // alive for later use.
        mTTS.stop()
        super.onPause()
    }

    override fun onPositive(requestCode: Int, data: Bundle) {
        // Only the delete dialog's code 12 is handled, and only when the Bundle still holds a
        // non-null translation.
        if (requestCode == 12) {
            if (data.containsKey("arg_translation") && data.getParcelable<Translation>(
                    "arg_translation"
                ) != null
            ) {
                // The delete call runs on Dispatchers.IO, off the main thread; the translation is
                // read from the Bundle again inside the coroutine.
                launch(Dispatchers.IO) {
                    val translation =
                        data.getParcelable<Translation>("arg_translation")!!
                    viewModel.deleteTranslation(translation)
                }
            }

        }
    }

    override fun share(translation: Translation) {
        // Sharing is done by the Translation itself, with this activity passed as the context.
        translation.shareTranslation(this)
    }
}
