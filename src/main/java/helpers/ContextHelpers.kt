/*
 * Context and Fragment shortcuts for toasts, navigation, service checks and sharing text. Each
 * extension has a top-level twin under its own JvmName that takes the receiver as a parameter, for
 * Java callers. The share functions all end in shareText, which builds one ACTION_SEND chooser.
 */
package helpers

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The JvmName is required because this function and the extension would both compile to a static
 * showToast(Context, String) and clash.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

// Pops the fragment's navigation graph back one destination; false when there is nothing to pop.
fun Fragment.navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()

@JvmName("navigateUpFrom")
fun navigateUp(fragment: Fragment): Boolean = fragment.navigateUp()

/**
 * Whether a service of this app with the given class is running. Since API 26 the system lists
 * only the caller's own services, which are the ones asked about here.
 */
@Suppress("DEPRECATION")
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches services by fully qualified class name; Int.MAX_VALUE asks for every running service
    // entry.
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
}

// Opens the system share sheet for plain text; title heads the chooser.
fun Context.shareText(text: String?, title: String = "Share") {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(intent, title)
    // A non-Activity Context needs NEW_TASK to start the chooser, while an Activity starts it in
    // its own task.
    if (this !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
}

@JvmName("shareTextFrom")
fun shareText(context: Context, text: String?, title: String = "Share") = context.shareText(text, title)

fun Context.shareLink(url: String?) = shareText(url, "Share link")

@JvmName("shareLinkFrom")
fun shareLink(context: Context, url: String?) = context.shareLink(url)

// Shares the app's Play Store page.
fun Context.shareApp() = shareText("https://play.google.com/store/apps/details?id=$packageName", "Share app")

@JvmName("shareAppFrom")
fun shareApp(context: Context) = context.shareApp()
