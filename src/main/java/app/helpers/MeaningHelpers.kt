package app.helpers

import android.content.Context
import helpers.openMeaningActivity

// A word handed over by a deep link (mtapp://...?word=x): its meaning screen.
fun openWordMeaning(context: Context, word: String) = context.openMeaningActivity(word)

// The one-tap visual meaning deep link's keyword: the same meaning screen, which shows the word's
// pictures with its meaning.
fun Context.openVisualMeaning(word: String) = openMeaningActivity(word)

// A word selected in a translation (the image-crop result card): its visual meaning. The meaning
// screen has one form only, so isDialog changes nothing.
@Suppress("UNUSED_PARAMETER")
fun Context.showVisualMeanings(word: String, isDialog: Boolean = false) = openMeaningActivity(word)

// A meaning card shared as a picture (adapter.ChatAdapter): the card's image, named after the
// word, goes through the chooser titled title, with the title as its text.
fun Context.shareMeaningImage(view: android.view.View, word: String, title: String) =
    extensions.shareMeaningImage(this, view, word, title, title)

// A word picked in the EPUB reader (EpubReaderActivity): its meaning screen, the lookup kept in the tapp
// history when saveTapp. The meaning screen has one form only, so isDialog changes nothing.
@Suppress("UNUSED_PARAMETER")
fun openMeaningActivity(context: Context, word: String, saveTapp: Boolean, isDialog: Boolean) =
    context.openMeaningActivity(word, saveTapp)
