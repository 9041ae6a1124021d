/*
 * Poster entry with a file path, an optional bitmap and url, and a VideoDownloadShareType that
 * defaults to None.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

import android.graphics.Bitmap

data class BookPosterItem(
    var filePath: String = "",
    var bitmap: Bitmap? = null,
    var url: String? = null,
    var type: VideoDownloadShareType = VideoDownloadShareType.None
)
