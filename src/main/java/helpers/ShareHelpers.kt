/*
 * Pins the send intent to one app's package and asks the package manager first, so a missing app
 * never reaches startActivity.
 */
package helpers

import android.content.Context
import android.content.Intent

// Shares a link through the Facebook app when it is installed; otherwise through the share sheet.
fun Context.shareViaFacebook(url: String?) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, url)
    intent.setPackage("com.facebook.katana")
    if (intent.resolveActivity(packageManager) != null) startActivity(intent) else shareLink(url)
}
