/*
 * Sharing and feedback helpers: a snapshot of a view shared as an image, a short vibration, and
 * referral text sent to a chosen app. Every referral function builds its message with
 * buildReferralMessage and goes through shareReferralTo, which targets one package when it
 * resolves and otherwise falls back to the system chooser. shareViaMessages tries the SMS app
 * first and falls back the same way.
 */
package extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.view.View

/**
 * Shares a picture of [view] (saved to the gallery, which is why callers ask for storage
 * permission first) with [text] through the system chooser titled [title]; [word] names the image.
 */
fun shareMeaningImage(context: Context, view: View, word: String, text: String, title: String) {
    // Sizes are clamped to 1 px because createBitmap throws on a zero width or height, as a view
    // that is not yet laid out has; such a view yields a blank 1×1 image.
    val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, word, text)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        // When insertImage returned null, no stream is attached and only the text is shared.
        path?.let { putExtra(Intent.EXTRA_STREAM, Uri.parse(it)) }
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(intent, title))
}

/** A short buzz (200 ms). */
@Suppress("DEPRECATION")
fun vibrate2(context: Context) {
    // Returns without vibrating when there is no vibrator service.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
    // VibrationEffect exists only from API 26; older devices use the deprecated overload that
    // takes milliseconds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(200)
    }
}

// the shorts earnings screen's referral sharing.

/** The text shared with a short-video referral code: the code and the app's store page. */
fun String.buildReferralMessage(): String =
    "Join me on MagTapp Shorts and use my referral code $this when you sign up.\n" +
        "https://play.google.com/store/apps/details?id=com.quanetia.magtapp"

/** Sends the referral message to [appPackage] when it is installed; otherwise through the chooser. */
private fun shareReferralTo(context: Context, code: String, appPackage: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, code.buildReferralMessage())
    }
    if (appPackage != null) {
        // Pinning the package makes resolveActivity check that this one app can handle the send.
        intent.setPackage(appPackage)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return
        }
        // Clears the package again so the chooser lists every app, not only the missing one.
        intent.setPackage(null)
    }
    context.startActivity(Intent.createChooser(intent, "Share referral code"))
}

fun shareViaWhatsApp(context: Context, code: String) = shareReferralTo(context, code, "com.whatsapp")

fun shareViaFacebook(context: Context, code: String) = shareReferralTo(context, code, "com.facebook.katana")

fun shareViaTelegram(context: Context, code: String) = shareReferralTo(context, code, "org.telegram.messenger")

fun shareReferral(context: Context, code: String) = shareReferralTo(context, code, null)

/** Opens the SMS app with the referral message as the body. */
fun shareViaMessages(context: Context, code: String) {
    // smsto: with no number limits the handlers to messaging apps and leaves the recipient to the
    // user.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
    intent.putExtra("sms_body", code.buildReferralMessage())
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        shareReferralTo(context, code, null)
    }
}
