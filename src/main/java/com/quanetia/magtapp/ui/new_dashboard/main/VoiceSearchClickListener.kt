/*
 * Click handler for the search bar's action button: with an empty search field it starts free-form
 * speech recognition in the device's default locale, otherwise it clears the field.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import helpers.clearText
import app.helpers.showToastMessage
import java.util.Locale

class VoiceSearchClickListener(private val anchor: View, private val host: MainDashboardActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
       anchor as AppCompatImageView
        // isNullOrBlank counts whitespace-only text as empty, so a field holding just spaces
        // starts voice input rather than being cleared.
        if (host.binding.run {
                toolbarContainer.etSearchDashboard.text.isNullOrBlank()
            }
        ) {
            //start voice recognition activity
            val mSpeechRecognizer =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            mSpeechRecognizer.apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            }

            // resolveActivity returns null when no installed app handles speech recognition, and
            // then a toast is shown instead of launching.
            if (mSpeechRecognizer.resolveActivity(anchor.context.packageManager) != null) {
                // The recognized speech comes back to the host's onActivityResult under request
                // code 4356.
                host.startActivityForResult(
                    mSpeechRecognizer,
                    4356
                )
            } else {
                host.showToastMessage(
                    "This feature is not available in Your device"
                )
            }
        } else {
            host.binding.toolbarContainer.etSearchDashboard.clearText()
        }
    }

}
