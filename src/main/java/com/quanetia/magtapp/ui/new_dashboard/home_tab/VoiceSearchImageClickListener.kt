/*
 * Starts the platform speech recognizer for free-form speech in the device's default locale. If no
 * installed activity can handle the request, it shows a toast instead. The recognized speech comes
 * back to the fragment's activity result callback under request code 1.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import java.util.Locale

class VoiceSearchImageClickListener(private val targetView: View, private val fragment:HomeTabFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = targetView as AppCompatImageView
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        // resolveActivity returns null when no app handles speech recognition, and launching the
        // intent anyway would throw ActivityNotFoundException.
        if (speechIntent.resolveActivity(imageView.context.packageManager) != null) {
            // The result is delivered with request code 1, so the result handler has to check for
            // that code.
            fragment.startActivityForResult(speechIntent, 1)
        } else Toast.makeText(
            imageView.context,
            "This feature is not available in Your device",
            Toast.LENGTH_SHORT
        ).show()
    }
}
