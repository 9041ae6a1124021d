/*
 * Small Context, Activity and EditText helpers that put resource lookup, the overlay permission
 * check and a browser intent behind one call each.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.util3.OverlayServiceManager

/**
 * The app's drawable of that name ("ic_google"), or null when there is none.
 */
fun getDrawableByName(context: Context, name: String): Drawable? {
    val id = context.resources.getIdentifier(name, "drawable", context.packageName)
    // getIdentifier returns 0 when no drawable has that name, and that case becomes null instead
    // of being passed to getDrawable.
    return if (id == 0) null else ContextCompat.getDrawable(context, id)
}

/**
 * Whether the app may draw over other apps (the chat head needs it).
 */
fun Activity.hasOverlayPermission(): Boolean = OverlayServiceManager.canDrawOverlays(this)

/**
 * True while the box holds no text.
 */
fun EditText.isTextEmpty(): Boolean = text.isNullOrEmpty()

/**
 * Opens the url in the device's browser (outside the app).
 */
fun Context.openUrlInBrowser(url: String) {
    // NEW_TASK lets this start from a Context that is not an Activity.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
