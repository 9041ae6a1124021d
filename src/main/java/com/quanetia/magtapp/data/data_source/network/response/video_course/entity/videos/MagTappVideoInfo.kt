/*
 * Holds the details of a single video, with value equality over all eight of its fields.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos

/**
 *
 * inner model of the magtapp video and it holds the info about one video
 */
data class MagTappVideoInfo(
    val bundleId: String,
    val contentNo: String,
    val title: String,
    val description: String,
    val _id: String,
    val publisher: String,
    val videoKeyId: String,
    val thumbnailUrl: String
) {
    /**
     * Two infos are equal only when all eight constructor fields match, the same fields the
     * generated hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        // Null and any other type fall to the else branch and give false.
        when (other) {
            is MagTappVideoInfo -> {
                // Strings are compared by content, so differing only in thumbnailUrl is already
                // enough to make them unequal.
                return other.bundleId == bundleId
                        && other.contentNo == contentNo
                        && other.title == title
                        && other.description == description
                        && other._id == _id
                        && other.publisher == publisher
                        && other.videoKeyId == videoKeyId
                        && other.thumbnailUrl == thumbnailUrl
            }

            else -> return false
        }
    }
}
