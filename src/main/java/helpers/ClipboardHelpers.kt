package helpers

import android.content.ClipboardManager
import android.content.Context

/** The system clipboard, or null where the device has none. */
fun getClipboardService(context: Context): ClipboardManager? =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
