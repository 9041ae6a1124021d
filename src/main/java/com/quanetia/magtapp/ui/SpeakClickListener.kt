/*
 * Click handler that asks the popup to speak its word, or to stop if it is already speaking; a
 * null word does nothing.
 */
package com.quanetia.magtapp.ui

import android.view.View
import android.widget.ImageView

class SpeakClickListener(
    private val speakButton: View?,
    private val word: String?,
    private val activity: PopupActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val speakButton = (speakButton as ImageView)
        word?.let { activity.speakWord(it) }

    }
}
