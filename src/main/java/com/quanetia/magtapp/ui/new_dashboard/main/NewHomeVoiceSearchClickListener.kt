/*
 * Starts the system speech recognizer when the voice-search icon is tapped. It asks for free-form
 * speech in the device language and hands the result to NewHomeActivity. If no installed app can
 * recognize speech, a toast says so instead.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.helpers.showToastMessage
import java.util.Locale

/**
 * targetView must be an AppCompatImageView, or the cast in onClick throws ClassCastException.
 */
class NewHomeVoiceSearchClickListener(val targetView: View, val activity: NewHomeActivity) : View.OnClickListener {
    /**
     * The clicked view p0 is ignored. The package manager comes from targetView's context, and the
     * request is started from activity.
     */
    override fun onClick(p0: View?) {

        val voiceSearchIcon = (targetView as AppCompatImageView)
        val mSpeechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // ACTION_RECOGNIZE_SPEECH requires EXTRA_LANGUAGE_MODEL, and free-form suits open search
        // phrases.
        mSpeechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        // The device's current locale sets the recognition language, so speech is matched to the
        // system language.
        val mSpeechRecognizer = Locale.getDefault()
        mSpeechRecognizer.let { mSpeechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, it) }

       // resolveActivity returns null when no installed app handles speech recognition; starting
       // the intent then would throw ActivityNotFoundException.
       if (mSpeechIntent.resolveActivity(voiceSearchIcon.context.packageManager) != null)
            // The result comes back to the activity's onActivityResult under request code 4356, so
            // that handler must check the same code.
            activity.startActivityForResult(mSpeechIntent, 4356)
       else
           showToastMessage(activity, "This feature is not available in Your device")
    }
}
