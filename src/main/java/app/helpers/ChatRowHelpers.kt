package app.helpers

import android.content.Context
import android.view.View

/** Runs [action] on every click of this view. */
fun View.setClickAction(action: () -> Unit) = setOnClickListener { action() }

/** Shares a picture of [view] with [text]; [word] names the saved image. */
fun Context.shareMeaningImage(view: View, word: String, text: String) =
    extensions.shareMeaningImage(this, view, word, text, "Share")
