package com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import quickhelp.QuickHelpViewModel
import quickhelp.QuickHelpViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.databinding.CardListBinding3
import helpers.hide
import helpers.sendEmail
import helpers.sendWhatsAppMessage
import helpers.show
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.quickhelp.QuestionsAdapter
import app.util3.AppPreferences

class QuickHelpChatBotQuestionsActivity : BaseActivity(), KodeinAware,
    QuestionsAdapter.OnQuestionSelectedListener {
    override val kodein by kodein()
    private val viewModelFactory: QuickHelpViewModelFactory by instance()
    private lateinit var viewModel: QuickHelpViewModel
    /**
     * The activity is registered as the selection listener before onCreate; questions arrive later
     * through updateQuestions.
     */
    private var questionsAdapter = QuestionsAdapter(ArrayList(), this)
    private lateinit var binding: CardListBinding3
    private var whatsAppNumber: String? = null
    private var supportEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_quick_help_chat_bot_questions
        )
        setupAdapter()
        setupQuestions()
        MagtappApplication.logEvent("chat_bot_questions", null)
    }

    private fun setupAdapter() {
        binding.list.adapter = questionsAdapter
    }

    private fun setupQuestions() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuickHelpViewModel::class.java)
        binding.titleText.text = intent.getStringExtra("name")
        val id = intent.getStringExtra("id")
        if (id != null) {
            // The list is filled only when an "id" extra is present. Without it, the adapter keeps
            // the empty list it was created with.
            val questions = viewModel.getQuestionsForFeature(id)
            questionsAdapter.updateQuestions(questions)
        }
        whatsAppNumber = viewModel.getBotId()
        supportEmail = viewModel.getBotName()
        // The support card is only offered when some contact channel is configured
        if (whatsAppNumber.isNullOrEmpty() && supportEmail.isNullOrEmpty()) {
            hide(binding.cardSubmitQuestion)
        } else {
            show(binding.cardSubmitQuestion)
            binding.cardSubmitQuestion.setOnClickListener {
                sendSupportMessage()
            }
        }
    }

    private fun sendSupportMessage() {
        // Guests get a message without a name. Otherwise the stored profile name is used, which
        // defaults to "" and then leaves a blank where the name goes.
        val message = if (AppPreferences.isGuestUser(this)) {
            "Hey there I am using Magtapp. I am stuck with an issue, can you please help me?"
        } else {
            "Hey there my name is ${AppPreferences.getString("pref_key_profike_name", "", this)} and I am using Magtapp. I am stuck with an issue, can you please help me?"
        }
        // WhatsApp takes priority when both channels are set, and email is used only when the
        // number is null or empty. The card is hidden when both are empty, so this is reached with
        // at least one set.
        if (whatsAppNumber.isNullOrEmpty()) {
            supportEmail?.let { sendEmail(this, it, message) }
        } else {
            whatsAppNumber?.let { sendWhatsAppMessage(this, it, message) }
        }
    }

    /**
     * A visible row is deselected directly through its binding. A row with no bound holder, such
     * as one scrolled off screen, is refreshed through the adapter instead, so it rebinds
     * correctly later.
     */
    override fun onQuestionSelected(position: Int) {
        val viewHolder = binding.list.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            (viewHolder as QuestionsAdapter.QuestionViewHolder).binding.setExpanded(false)
        } else {
            questionsAdapter.refreshItem(position)
        }
    }

}
