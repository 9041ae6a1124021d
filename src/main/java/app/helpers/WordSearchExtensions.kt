/*
 * Starts TheMeaningActivityNew in one call, passing the text under arg_word_meaning_activity and a
 * true flag under arg_save_tapp_meaning_activity.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew

/**
 * Looks the text up on the word-meaning screen, as the dictionary's other entry points do.
 */
fun Context.searchText(text: String) {
    val intent = Intent(this, TheMeaningActivityNew::class.java)
    intent.putExtra("arg_word_meaning_activity", text)
    intent.putExtra("arg_save_tapp_meaning_activity", true)
    startActivity(intent)
}
