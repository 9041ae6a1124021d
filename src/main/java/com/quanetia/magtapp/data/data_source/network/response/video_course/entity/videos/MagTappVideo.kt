package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos

/**
 * Model of a magtapp video
 * @param isPlaying if true then video is playing
 * @param is_saved if true then video is saved
 *
 */
data class MagTappVideo(
    val createdAt: String,
    val _id: String,
    val metadata: MagTappVideoInfo,
    val updatedAt: String,
    val v: Int,
    val videoUrl: String,
    val thumbnailUrl: String,
    val isPlaying: Boolean = false,
    val is_saved: Boolean = false
) {
    /**
     * Two videos are equal whenever their _id matches, so copies differing only in isPlaying,
     * is_saved, URLs or metadata count as the same item in sets, maps and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        return (other is MagTappVideo)
                && other._id == _id
    }

    // consistent with equals, which only compares the id
    override fun hashCode(): Int = _id.hashCode()
}
