/*
 * Opens outside apps for contacting support by mail or WhatsApp; both start an intent and only
 * print the ActivityNotFoundException when nothing handles it.
 */
package helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's mail app with [message] addressed to [email]. Nothing happens when no app can
 * send mail.
 */
fun sendEmail(context: Context, email: String, message: String) {
    // mailto: limits the handlers to mail apps; EXTRA_EMAIL carries the address as well, as the
    // array that extra expects.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .putExtra(Intent.EXTRA_TEXT, message)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Opens a WhatsApp chat with [number] and [message] filled in, through WhatsApp's click-to-chat
 * link. Nothing happens when no app can open it.
 */
fun sendWhatsAppMessage(context: Context, number: String, message: String) {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://api.whatsapp.com/send?phone=$number&text=${Uri.encode(message)}")
    )
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
