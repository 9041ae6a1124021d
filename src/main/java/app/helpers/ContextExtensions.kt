/*
 * Small context, fragment and string helpers, each offered as a Kotlin extension and, for Java
 * callers, as a plain function under its own JvmName. The rename is needed because on the JVM an
 * extension becomes a static method that takes its receiver first, which would clash with the
 * plain function. Services are looked up on every call and nothing is cached.
 */
package app.helpers

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastMessageIn")
fun showToastMessage(context: Context, message: String) = context.showToastMessage(message)

// A toast from a fragment that is no longer attached shows nothing.
fun Fragment.showFragmentToast(message: String) {
    context?.showToastMessage(message)
}

/**
 * True when the active network is connected; no active network (airplane mode, no SIM/Wi-Fi) is
 * false.
 */
@Suppress("DEPRECATION")
fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkConnectedIn")
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The cast throws if the service is unavailable; getInputMethodManager returns null instead.
 */
fun Context.activityManager(): ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

// Density-independent pixels to pixels on the device's screen, rounded to the nearest pixel.
fun Int.dpToPx(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)

/**
 * Example: at density 2.75, 10 dp is 27.5 and rounds to 28 px. Resources.getSystem gives the
 * system's display metrics, not those of any activity.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

// Density-independent pixels to scale-independent pixels under the user's font scale.
fun Int.dpToSp(): Int =
    Math.round(this * Resources.getSystem().displayMetrics.density / Resources.getSystem().displayMetrics.scaledDensity)

/**
 * A null label falls back to "text", and the new clip replaces whatever the clipboard held.
 */
fun Context.copyToClipboard(text: String?, label: String? = "text") {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label ?: "text", text))
}

@JvmName("copyToClipboardIn")
fun copyToClipboard(context: Context, text: String?, label: String = "text") = context.copyToClipboard(text, label)

// The log tag is the simple class name of the object that logs.
fun Any.logMessage(message: String) {
    Log.d(this::class.java.simpleName, message)
}

@JvmName("logMessageFor")
fun logMessage(source: Any, message: String) = source.logMessage(message)

/**
 * The tag is the fragment's own class name, since logMessage takes it from the receiver.
 */
fun Fragment.logFragmentMessage(message: String) = logMessage(message)

fun Throwable.logException() {
    // Every exception is logged at error level under one fixed tag, with its stack trace.
    Log.e("MagTapp", message, this)
}

@JvmName("logExceptionOf")
fun logException(throwable: Throwable) = throwable.logException()

fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

@JvmName("isNotNullOrBlankOf")
fun isNotNullOrBlank(text: String?): Boolean = !text.isNullOrBlank()

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun Context.getInputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

// Opens this app's page in the Play Store app, or in the browser when no store app is installed.
fun Context.openPlayStore() {
    val market = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))
    // NEW_TASK lets a context that is not an activity start the store screen.
    market.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(market)
    } catch (e: android.content.ActivityNotFoundException) {
        // This branch runs only when no app handles market links; the web page then needs a
        // browser.
        val web = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        web.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(web)
    }
}

@JvmName("openPlayStoreFrom")
fun openPlayStore(context: Context) = context.openPlayStore()

/**
 * Offers a local file to other apps through the app's FileProvider, with the system chooser
 * titled [title]; the type comes from the file's extension (any type when unknown).
 */
fun shareLocalFile(context: Context, file: java.io.File, title: String) {
    // The authority must match this app's declared FileProvider, and a file outside the provider's
    // configured paths throws IllegalArgumentException.
    val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    val type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
    // The read grant gives the receiving app access to the content uri.
    val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
        .setType(type)
        .putExtra(android.content.Intent.EXTRA_STREAM, uri)
        .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(android.content.Intent.createChooser(intent, title).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Vibrates once for ms milliseconds (TabHostFragment's tap feedback). */
@Suppress("DEPRECATION")
fun vibrateFor(context: Context, ms: Int) {
    // Without a vibrator service the call gives no feedback and no error.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator? ?: return
    // From Android 8 the call uses a one-shot effect at default strength; earlier versions use the
    // plain duration call.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        vibrator.vibrate(android.os.VibrationEffect.createOneShot(ms.toLong(), android.os.VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(ms.toLong())
    }
}
