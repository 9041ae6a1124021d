/*
 * Shows the details of one download. onCreate inflates the layout and reads a DownloadData
 * parcelable from the "infoObject" intent extra. It stores that in the download field, then
 * displayFileInfo fills five TextViews from the wrapped fetch2 Download. If the extra is missing
 * or the wrapped download is null, the views keep their layout defaults.
 */
package app.download.ui

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util3.DateUtils
import app.util3.TextFormatter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.utils.DownloadData
import com.tonyodev.fetch2.Download
import java.io.File

class DownloadInfoActivity : AppCompatActivity() {
    companion object {}

    /**
     * Assigned only in onCreate when the extra is present; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var download: DownloadData

    private fun displayFileInfo() {
        // This local shadows the field and is null-checked, so nothing below runs without a
        // download.
        val download: Download? = this.download.download
        if (download != null) {
            val uri = Uri.parse(download.url)
            // The displayed path comes from the URL and not from the download's own file: external
            // storage, Downloads, "MagTapp", then the URL's last segment. For example,
            // ".../files/a.pdf" gives ".../Download/MagTapp/a.pdf".
            val file = File(
                Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS
                        + File.separator + "MagTapp", uri.lastPathSegment
            )
            val path = file.absolutePath
            findViewById<TextView>(R.id.textFileName).text = uri.lastPathSegment
            findViewById<TextView>(R.id.textFileDate).text = "Date:     " + DateUtils.formatDate(download.created)
            findViewById<TextView>(R.id.textFileLink).text = "Link:     " + download.url
            findViewById<TextView>(R.id.textFilePath).text = path
            findViewById<TextView>(R.id.textFileSize).text = "Size:     " + TextFormatter.formatFileSize(download.total)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_info)
        val intent = intent
        if (intent != null) {
            val info: DownloadData? = intent.getParcelableExtra("infoObject")
            if (info != null) {
                download = info
                displayFileInfo()
            }
        }
    }
}
