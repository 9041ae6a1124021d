/*
 * A screen for choosing a new short-video username. As the user types, the text is checked against
 * a local pattern, and text that passes is posted to the view model for an availability lookup.
 * The status that comes back sets the message, the busy and checked flags, and the submit button.
 * Submitting sends the name together with the cached profile; a non-null reply saves the new name
 * and its timestamp to preferences, logs an event and closes the screen. onCreate binds the layout
 * before wiring the view models and listeners, because both read binding.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.base.BaseActivity

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem

import app.databinding.LoginBinding

import app.util3.DateUtils as DateTimeUtils

import extensions.toast

import java.util.regex.Pattern

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import app.ui.username.UpdateUsernameModelFactory
import app.ui.username.UpdateUsernameViewModel

import app.ui.profile.ProfileViewModelFactory as UserProfileModelFactory
import app.ui.profile.ProfileVideoViewModel as UserProfileViewModel

import app.util3.AppPreferences
import app.util3.KeyboardUtils
import app.util3.TextFormatter

class UpdateUsernameActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()

    private val viewModelFactory: UpdateUsernameModelFactory by instance()
    private val userProfileViewModelFactory: UserProfileModelFactory by instance()

    private lateinit var viewModel: UpdateUsernameViewModel
    private lateinit var userProfileViewModel: UserProfileViewModel
    private lateinit var binding: LoginBinding

    private var userInfo: UserInfoItem? = null
    private var responseData: Data? = null

    private fun matchesUsernamePattern(text: String): Boolean {
        // The name starts and ends with a lowercase letter, digit or hyphen. Between them come 2
        // to 16 units, each one such character, an underscore not followed by a dot or underscore,
        // or a dot not followed by an underscore or dot. That gives a total length of 4 to 18. For
        // example, "ab_c" matches, while "a__b" and "a._b" fail the lookaheads.
        val pattern = Pattern.compile("^[a-z-0-9](_(?!(\\.|_))|\\.(?!(_|\\.))|[a-z-0-9]){2,16}[a-z-0-9]\$");
        return pattern.matcher(text).matches()
    }

    private fun initViewModels() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdateUsernameViewModel::class.java)
        userProfileViewModel = ViewModelProviders.of(this, userProfileViewModelFactory).get(UserProfileViewModel::class.java)

        // Availability result for the posted search text. Only 2117 enables submit; every branch
        // clears the busy spinner that onTextChanged turned on.
        viewModel.getUsernameStatus().observe(this) { status ->
            when (status) {
                2117 /* AVAILABLE */ -> {
                    binding.errorText.text = "Username is Available"
                    binding.errorText.setTextColor(Color.GREEN)
                    binding.setBusy(false)
                    binding.submitButton.isEnabled = true
                    binding.setChecked(true)
                }
                2118 /* NOT_AVAILABLE */ -> {
                    binding.errorText.text = "Username already Used"
                    binding.errorText.setTextColor(Color.RED)
                    binding.setBusy(false)
                    binding.submitButton.isEnabled = false
                    binding.setChecked(false)
                }
                2119 /* ERROR */ -> {
                    toast("Something went Wrong")
                    binding.setBusy(false)
                    binding.submitButton.isEnabled = false
                    binding.setChecked(false)
                }
            }
        }

        viewModel.refreshProfile()

        // Outcome of the submitted update. The valid flag set on submit is cleared for every
        // status, including codes not listed below.
        viewModel.getRepositoryStatus().observe(this) { status ->
            binding.setValid(false)
            when (status) {
                2113 /* POSTED */ -> toast("Successfully Changed Username")
                2114 /* NOT_ALLOWED */ -> {
                    toast("You can only change username once in 15 days")
                    // The value is the epoch number that saveAndFinish stores as a string. If it
                    // is empty, no earlier update was saved, and the date line is skipped.
                    val dt = AppPreferences.getString("pref_user_short_last_updated_username", "", this)!!
                    if (dt.isNotEmpty()) {
                        binding.errorText.text = "Username last updated on ${DateTimeUtils.formatDate(dt.toLong())}"
                        binding.errorText.setTextColor(Color.RED)
                    }
                }
                2115 /* NO_CHANGE */ -> toast("No Change was made in username")
                2116 /* ERROR */ -> toast("Failed to Change UserName, Please try again later.")
            }
        }

        // Holds the most recent non-null profile, so a later null emission keeps the earlier
        // value. checkUsername does nothing until this has arrived.
        userProfileViewModel.getProfileInfoByType("pref_user_short_video_profile").observe(this) { it ->
            if (it != null) {
                userInfo = it
            }
        }
    }

    private fun setupListeners() {
        // Starts false. The submit click sets it true, and the repository status observer sets it
        // back to false.
        binding.setValid(false)

        binding.submitButton.setOnClickListener {
            binding.setValid(true)
            val username = binding.inputField.text.toString()
            checkUsername(username)
        }

        binding.logoImage.setOnClickListener {
            this.finish()
        }

        binding.inputField.setOnFocusChangeListener { view, b ->
            if (b) {
                KeyboardUtils.showKeyboard(view, this)
            } else {
                KeyboardUtils.hideKeyboard(view, this)
            }
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty field only clears the busy flag and leaves the last message on screen.
                val textLength = text!!.isNotEmpty()
                if (textLength) {
                    val isValid = matchesUsernamePattern(text.toString())
                    if (isValid) {
                        // The busy flag stays on until the availability observer reports a status.
                        viewModel.getUsernameSearch().postValue(text.toString())
                        binding.setBusy(true)
                    } else {
                        val hasUpperCase = TextFormatter.hasUppercase(text.toString())

                        // The first matching rule picks the message. Uppercase comes first, then a
                        // length outside 4–16, then spaces, and symbols otherwise. So "Ab cd"
                        // reports uppercase, "ab" reports length, and "ab cd" reports spaces.
                        binding.errorText.text =  if (hasUpperCase) {
                            "Username should not be in uppercase"
                        } else if (!(text.toString().length <= 16 && text.toString().length >= 4)){
                            "Username should be between 4 to 16 characters"
                        } else if (text.toString().contains(" ")) {
                            "Username should not contain spaces"
                        } else {
                            "Please choose username without symbols."
                        }

                        binding.setChecked(false)
                        binding.errorText.setTextColor(Color.WHITE)
                    }
                } else {
                    binding.setBusy(false)
                }
            }
        })

        // Requesting focus after 400 ms fires the focus listener above, which opens the keyboard.
        Handler().postDelayed(
            {
                binding.inputField.requestFocus()
            }, 400
        )

    }

    private fun checkUsername(username: String) {
        // A click with empty text, or before the profile has loaded, sends nothing and gives no
        // feedback.
        if (username.isNotEmpty() && userInfo != null) {
            // Only a non-null response leads on to saving and closing. Failures show up through
            // the repository status observer instead.
            viewModel.updateUsername(username, userInfo!!).observe(this) { response ->
                if (response != null) {
                    responseData = response.data
                    saveAndFinish()
                }
            }
        }
    }

    /**
     * Called only after responseData has been set from a non-null response, which the !! reads
     * below depend on.
     */
    private fun saveAndFinish() {
        MagtappApplication.logEvent("shorts_username_updated", Bundle().apply {
            // The old name is read before it is overwritten two lines down, so the event records
            // both names.
            putString("last_username", AppPreferences.getString("pref_user_short_video_username", "", this@UpdateUsernameActivity) ?: "")
            putString("new_username", responseData!!.newUserName)
        })

        AppPreferences.setString("pref_user_short_video_username", responseData!!.newUserName, this)
        // Stored as the string form of lastUpdated. The NOT_ALLOWED branch parses it back with
        // toLong to show the date.
        AppPreferences.setString("pref_user_short_last_updated_username", responseData!!.lastUpdated.toString(), this)

        toast("Username Update Successfully.")
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_username)

        initViewModels()
        setupListeners()

        // Logs that the screen was opened, along with the username currently saved in preferences.
        MagtappApplication.logEvent("shorts_user_update_username", Bundle().apply {
            putString("username", AppPreferences.getShortVideoUsername(this@UpdateUsernameActivity))
        })
    }
}
