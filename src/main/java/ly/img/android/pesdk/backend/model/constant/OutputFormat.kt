/*
 * Pairs each export format with its media type, MIME type and file extension, which callers such
 * as UriPicker.pick receive together with one constant.
 */
package ly.img.android.pesdk.backend.model.constant

import ly.img.android.MediaType

enum class OutputFormat(
    val mediaType: MediaType,
    val mimeType: String,
    val extension: String
) {
    AUTO(MediaType.UNKNOWN, "", ""),
    IMAGE_JPEG(MediaType.IMAGE, "image/jpeg", ".jpg"),
    IMAGE_PNG(MediaType.IMAGE, "image/png", ".png"),
    VIDEO_MP4(MediaType.VIDEO, "video/avc", ".mp4"),
    VIDEO_VP8(MediaType.VIDEO, "video/x-vnd.on2.vp8", ".webm"),
}
