/*
 * Holds one media file's path, name, size, type and duration, both raw and as display text, with
 * an optional album name and artwork.
 */
package app.mediagallery

import android.graphics.Bitmap

data class MediaGalleryModel(
    val path: String,
    val name: String,
    val duration: Long,
    val durationFormated: String,
    val fileSize: Long,
    val type: String,
    val album: String? = null,
    val albumBitmap: Bitmap? = null
)
