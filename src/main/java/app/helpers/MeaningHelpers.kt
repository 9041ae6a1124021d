package app.helpers

import android.content.Context
import helpers.openMeaningActivity

// A word handed over by a deep link (mtapp://...?word=x): its meaning screen.
fun openWordMeaning(context: Context, word: String) = context.openMeaningActivity(word)

// The one-tap visual meaning deep link's keyword: the same meaning screen, which shows the word's
// pictures with its meaning.
fun Context.openVisualMeaning(word: String) = openMeaningActivity(word)
