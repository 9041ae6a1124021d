/*
 * Runs the word chat screen. A typed or spoken word goes to ChatBotViewModel.searchWord, and the
 * view model's message list is observed and handed to ChatAdapter. A second observed value holds a
 * message that is shown as a toast, after which the chats are cleared. The adapter calls back
 * through ChatActionListener to speak a word, using a TextToSpeech engine created on first use, or
 * to share text; the other callbacks do nothing. Voice input starts the system speech recognizer
 * in the view model's source language, and the result comes back through onActivityResult.
 */
package com.quanetia.magtapp.ui.new_dashboard.bot

import adapter.ChatAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.VeVeDomainAd as FeedAd
import app.base.BaseActivity
import app.helpers.showToastMessage
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot.QuickHelpChatBotHomeActivity
import helpers.shareText
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import ui.chatbot.ChatBotViewModel
import ui.chatbot.ChatBotViewModelFactory
import java.util.Locale

/**
 * MagBot: the word chat. A word typed or spoken is searched and its meaning comes back as chat
 * messages in the list. Started plainly, or through startWithAction with the deep-link action
 * that opened it (kept in the intent under EXTRA_ACTION).
 */
class ChatBotActivity : BaseActivity(), KodeinAware, ChatAdapter.ChatActionListener {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: ChatBotViewModelFactory by instance()
    private lateinit var viewModel: ChatBotViewModel
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var typeChat: EditText
    /**
     * Null until the first word is to be spoken; shut down in onDestroy.
     */
    private var tts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_bot)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChatBotViewModel::class.java)

        typeChat = findViewById(R.id.typeChat)
        findViewById<ImageView>(R.id.goBack).setOnClickListener { finish() }
        findViewById<View>(R.id.ivClose).setOnClickListener {
            findViewById<View>(R.id.mcvHelpAndSupport).visibility = View.GONE
        }
        findViewById<View>(R.id.tvHelpAndSupport).setOnClickListener {
            startActivity(Intent(this, QuickHelpChatBotHomeActivity::class.java))
        }
        findViewById<View>(R.id.sendChat).setOnClickListener { sendTypedWord() }
        findViewById<View>(R.id.voiceSearchChatBot).setOnClickListener { startVoiceInput() }

        chatAdapter = ChatAdapter(this, this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Newest messages at the bottom, as in a chat.
            layoutManager = LinearLayoutManager(this@ChatBotActivity).apply { stackFromEnd = true }
            adapter = chatAdapter
        }
        // Each new list from the view model replaces what the adapter shows.
        viewModel.getMessages().observe(this, Observer { chatAdapter.submitList(it) })
        // A blank or null value is ignored. Any other value is shown once, and then the chats are
        // cleared.
        viewModel.getCurrentWord().observe(this, Observer { message ->
            if (!message.isNullOrBlank()) {
                showToastMessage(this, message)
                viewModel.clearChats()
            }
        })
    }

    private fun sendTypedWord() {
        val word = typeChat.text.toString().trim()
        // Nothing is searched for an empty input.
        if (word.isNotEmpty()) {
            viewModel.searchWord(word)
            typeChat.setText("")
        }
    }

    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                viewModel.getSourceLanguage()?.getLanguageCodeForVoiceInput(this@ChatBotActivity)
            )
        }
        try {
            // Devices without a speech recognizer throw ActivityNotFoundException here; it is
            // caught and a toast is shown.
            startActivityForResult(intent, RC_VOICE_INPUT)
        } catch (e: ActivityNotFoundException) {
            showToastMessage(this, "Voice input is not available on this device.")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognition or another request code is ignored.
        if (requestCode == RC_VOICE_INPUT && resultCode == RESULT_OK) {
            // The recognizer's best guess comes first.
            val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (!spoken.isNullOrBlank()) viewModel.searchWord(spoken)
        }
    }

    override fun onWordSpeak(word: String?) {
        if (word.isNullOrBlank()) return
        // The field is copied to a local so this call decides once whether an engine exists.
        val engine = tts
        if (engine == null) {
            // The engine is created on first use and speaks once it is ready.
            tts = TextToSpeech(this) { status ->
                if (status == TextToSpeech.SUCCESS) speak(word)
            }
        } else {
            speak(word)
        }
    }

    private fun speak(word: String) {
        // The language is set again before every utterance, so a change of source language takes
        // effect on the next word. The fallback is "en".
        tts?.language = Locale(viewModel.getSourceLanguage()?.code ?: "en")
        // QUEUE_FLUSH cuts off any word still being spoken, so only the latest tap is heard.
        tts?.speak(word, TextToSpeech.QUEUE_FLUSH, null, "chat_bot_word")
    }

    override fun onShareText(message: String?) {
        shareText(message)
    }

    override fun onShareExplanation(message: String?) {
        shareText(message)
    }

    override fun onSelectionModeStarted() {}

    override fun onSelectionModeEnded() {}

    override fun onSingleSelected() {}

    override fun onMultipleSelected() {}

    override fun onMeaningSelected(ad: FeedAd) {}

    override fun onDestroy() {
        // Releases the engine if one was created.
        tts?.shutdown()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ACTION = "chat_bot_action"
        /**
         * onActivityResult matches on this code to tell its own voice result apart from others.
         */
        private const val RC_VOICE_INPUT = 4101

        /** Opens the chat bot with the deep-link action that asked for it. */
        fun startWithAction(action: String, context: Context) {
            // The action is stored under EXTRA_ACTION, so the activity can read it from its
            // intent.
            context.startActivity(
                Intent(context, ChatBotActivity::class.java).putExtra(EXTRA_ACTION, action)
            )
        }
    }
}
