/*
 * Lets the user submit a referral code and reacts to the status the view model reports back.
 * onCreate first builds the view model and starts observing its referral status, then inflates the
 * layout and wires the click listeners, which also pre-fills the input. The submit listener checks
 * for a non-blank code and a network connection before handing the text to the view model. Each
 * status code from the companion object maps to a toast; success also copies the stored code into
 * an analytics user property and closes the screen. Two preference entries, an "added" flag and
 * the code, decide whether the form starts locked.
 */
package com.quanetia.magtapp.ui.new_dashboard.referral

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.R
import databinding.ReferralCodeActivityBinding
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import referral.viewmodel.ReferViewModel
import referral.viewmodel.ReferViewModelFactory

class ReferralCodeActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    private val viewModelFactory: ReferViewModelFactory by instance()
    private lateinit var viewModel: ReferViewModel
    private lateinit var binding: ReferralCodeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()

        // The binding must be assigned before setupClickListeners runs, because that method and
        // populateReferralCode read the lateinit binding and would throw if it were still unset.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_code)

        setupClickListeners()
    }

    private fun populateReferralCode() {
        val referralAdded = AppPreferences.getBoolean(PREF_KEY_REFERRAL_ADDED, false, this)
        val code = AppPreferences.getString(PREF_KEY_REFERRAL_KEY, "", this) ?: ""

        // Both conditions are needed to lock the form: if the flag is true but the stored code is
        // "", the input and button stay editable.
        if (referralAdded && !code.isBlank()) {
            binding.input.setText(code)
            binding.input.isEnabled = false
            binding.button.isEnabled = false
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ReferViewModel::class.java]
        // The observer only calls toasts and finish, not the binding, so registering it before
        // setContentView does not touch the uninitialised binding.
        viewModel.getReferralStatus().observe(this) { result ->
            when (result) {
                REFERRAL_CODE_SUCCESS -> {
                    showToastMessage(this, "Referral Recorded Successfully.")
                    // The code comes from preferences, not from the text field, so the user
                    // property is set only if something has already stored it under that key.
                    val code = AppPreferences.getString(PREF_KEY_REFERRAL_KEY, "", this) ?: ""
                    if (!code.isBlank()) {
                        // Stores the referral code as the "installer" user property
                        FirebaseAnalytics.getInstance(this).setUserProperty("installer", code)
                    }
                    finish()
                }
                // Any status value other than these five falls through the when with no message.
                REFERRAL_CODE_FAILURE_INTERNET_ACCESS -> showToastMessage(this, "No Internet Access")
                REFERRAL_CODE_FAILURE_ALREADY_INSTALLED -> showToastMessage(this, "Quillbook has been already installed in this device.")
                REFERRAL_CODE_FAILURE_CODE_NOT_FOUND -> showToastMessage(this, "Refer Code not found on Server.")
                REFERRAL_CODE_FAILURE_SOMETHING_WENT_WRONG -> showToastMessage(this, "Something went wrong.")
            }
        }
    }

    private fun setupClickListeners() {
        binding.messageText.setOnClickListener(CloseClickListener(binding.messageText, this))
        binding.button.setOnClickListener(SubmitClickListener(binding.button, this))
        populateReferralCode()
    }

    /**
     * As a nested class it can reach the activity's private finishActivity through the reference
     * it holds.
     */
    private class CloseClickListener(private val messageText: View, private val activity: ReferralCodeActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            val textView = messageText as TextView
            activity.finishActivity()
        }
    }

    private class SubmitClickListener(private val submitButton: View, private val activity: ReferralCodeActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            val button = submitButton as Button
            val editText: Editable? = activity.binding.input.text

            // isBlank also rejects whitespace-only input, so "   " shows the prompt and is never
            // sent.
            if (editText != null && editText.isBlank()) {
                showToastMessage(activity, "Please enter referral code.")
                return
            }

            if (isNetworkConnected(button.getContext())) {
                // The text is sent exactly as typed, without trimming, so " ABC " reaches the view
                // model with its spaces.
                activity.viewModel.sendReferralCode(activity, activity.binding.input.text.toString())
            } else {
                showToastMessage(activity, "No Internet Available.")
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones used by whatever writes the referral flag and code into
         * AppPreferences.
         */
        private const val PREF_KEY_REFERRAL_ADDED = "pref_key_referral_added"
        private const val PREF_KEY_REFERRAL_KEY = "pref_key_referral_key"

        // Result codes delivered by the view model after a referral code submission
        private const val REFERRAL_CODE_SUCCESS = 1001
        /**
         * The view model's status values must equal these numbers, or the observer's when will
         * match none of them.
         */
        private const val REFERRAL_CODE_FAILURE_INTERNET_ACCESS = 1002
        private const val REFERRAL_CODE_FAILURE_SOMETHING_WENT_WRONG = 1003
        private const val REFERRAL_CODE_FAILURE_ALREADY_INSTALLED = 1004
        private const val REFERRAL_CODE_FAILURE_CODE_NOT_FOUND = 1005
    }
}
