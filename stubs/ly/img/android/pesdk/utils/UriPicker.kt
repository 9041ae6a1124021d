// Stand-in for img.ly's ly.img.android.pesdk.utils.UriPicker (PESDK utility, not served): the gallery
// target of an export. The SDK asks the media store for a new entry; here it is a new file of the
// format's extension in the named public folder.
package ly.img.android.pesdk.utils

import android.app.Activity
import android.net.Uri
import android.os.Environment
import java.io.File
import ly.img.android.pesdk.backend.model.constant.OutputFormat

object UriPicker {
    @JvmStatic
    fun pick(activity: Activity, format: OutputFormat, folder: String, name: String, callback: (Uri?) -> Unit) {
        @Suppress("DEPRECATION")
        val dir = File(Environment.getExternalStoragePublicDirectory(folder.ifEmpty { Environment.DIRECTORY_DCIM }), "")
        dir.mkdirs()
        callback(Uri.fromFile(File(dir, name + format.extension)))
    }
}
