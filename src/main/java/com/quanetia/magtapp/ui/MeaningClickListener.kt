/*
 * Click handler that opens the full meaning screen for the popup's word, then closes the popup and
 * the activities beneath it.
 */
package com.quanetia.magtapp.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew

class MeaningClickListener(
    private val moreMeaningButton: View?, 
    private val word: String?, 
    private val activity: PopupActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val moreMeaningButton = (moreMeaningButton as TextView)
        val intent = Intent(moreMeaningButton.context, TheMeaningActivityNew::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The word, which may be null, and a true save flag are passed under fixed extra keys.
        intent.putExtra("arg_word_meaning_activity", word)
        intent.putExtra("arg_save_tapp_meaning_activity", true)
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
