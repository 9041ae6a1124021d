package app.mediagallery

import android.graphics.Bitmap

/**
 * One image, video or audio file read from the device's media store: its path or content uri,
 * display name, duration in milliseconds and as text, size in bytes and kind ("Image", "Video",
 * "Audio"). Audio files also carry their album name and embedded album art when they have them.
 */
data class MediaItem(
    var path: String,
    var name: String,
    var duration: Long,
    var durationFormated: String,
    var size: Long,
    var type: String,
    var album: String? = null,
    var albumBitmap: Bitmap? = null
)
