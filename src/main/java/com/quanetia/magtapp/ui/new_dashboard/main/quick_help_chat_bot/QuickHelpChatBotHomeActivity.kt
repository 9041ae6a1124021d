package com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import quickhelp.QuickHelpViewModel
import quickhelp.QuickHelpViewModelFactory
import com.google.android.material.button.MaterialButton
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.databinding.ActionTextBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences

/**
 * Welcome screen of the quick-help chat bot: greets the user by profile name
 * and opens QuickHelpChatBotFeatureActivity from its action button.
 */
class QuickHelpChatBotHomeActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: QuickHelpViewModelFactory by instance()
    private lateinit var binding: ActionTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_help_chat_bot_home)
        setupViewModel()
        setupClickListeners()

        MagtappApplication.logEvent("chat_bot_question_home", null)
    }

    private fun setupViewModel() {
        // The view model is created here but not observed by this screen.
        ViewModelProviders.of(this, viewModelFactory).get(QuickHelpViewModel::class.java)
    }

    private fun setupClickListeners() {
        val isGuest = AppPreferences.isGuestUser(this)
        // The greeting with the profile name is set only for signed-in users; guests keep the
        // layout's own text.
        if (!isGuest) {
            // The preference key is kept exactly as written, since it must match the key the name
            // is stored under; an unset name yields an empty string after the greeting.
            val name = AppPreferences.getString("pref_key_profike_name", "", this)
            binding.messageText.text = "Welcome to Examplify, " + name
        }
        binding.actionButton.setOnClickListener(OpenFeatureClickListener(binding.actionButton, this))
    }

    class OpenFeatureClickListener(
        private val anchor: View,
        private val activity: QuickHelpChatBotHomeActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The cast throws ClassCastException if anchor is not a MaterialButton, before the
            // feature screen is opened.
            anchor as MaterialButton
            activity.startActivity(Intent(activity, QuickHelpChatBotFeatureActivity::class.java))
        }
    }

}
