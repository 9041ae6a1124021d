/*
 * Builds the explicit intent for the meaning screen, passing the word and the save flag under the
 * extra keys that screen reads.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew

/**
 * Opens the meaning screen (TheMeaningActivityNew) for [word], with the extras it reads; [saveTapp]
 * stores the lookup in the tapp history, as the browser's and reading mode's own lookups do.
 */
fun Context.openMeaningActivity(word: String, saveTapp: Boolean = true) {
    val intent = Intent(this, TheMeaningActivityNew::class.java)
    intent.putExtra("arg_word_meaning_activity", word)
    intent.putExtra("arg_save_tapp_meaning_activity", saveTapp)
    // Outside an Activity the start needs a new task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
