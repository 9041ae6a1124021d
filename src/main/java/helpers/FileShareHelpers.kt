/*
 * A Context extension and a twin under its own JvmName for Java, both ending in
 * StorageUtils.shareFile.
 */
package helpers

import android.content.Context
import app.storage.StorageUtils
import java.io.File

/** Shares a document through the system share sheet (StorageUtils.shareFile, no extra text). */
fun Context.shareFile(file: File) {
    StorageUtils.shareFile(this, file, "")
}

@JvmName("shareFileOf")
fun shareFile(context: Context, file: File) = context.shareFile(file)
