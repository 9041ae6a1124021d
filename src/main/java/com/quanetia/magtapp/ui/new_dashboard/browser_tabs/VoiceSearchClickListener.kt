/*
 * On click, builds a speech-recognition intent with the free-form language model and the device's
 * default locale. If some activity can handle it, the fragment starts it for a result; otherwise a
 * toast is shown. The recognized speech comes back through the fragment's onActivityResult under
 * request code 2124.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import java.util.Locale

class VoiceSearchClickListener (
    private val anchor: View,
    private val fragment: BrowserFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val imageView = anchor as ImageView

        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault()
        )

        // Start the activity, the intent will be populated with the speech text
        if (speechRecognizerIntent.resolveActivity(imageView.context.packageManager) != null) {
            // The fragment must check for 2124 when it handles results. Starting the intent from
            // the fragment, not the activity, sends the result to the fragment.
            fragment.startActivityForResult(
                speechRecognizerIntent,
                2124
            )
        } else {
            // This branch covers devices with no speech-recognition activity, where starting the
            // intent would throw ActivityNotFoundException.
            Toast.makeText(imageView.context, "This feature is not available in Your device", Toast.LENGTH_SHORT).show()
        }
    }
}
