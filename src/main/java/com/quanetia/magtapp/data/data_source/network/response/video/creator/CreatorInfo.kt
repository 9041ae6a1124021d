/*
 * Describes a course creator's profile and checks that its required fields arrived.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.creator

data class CreatorInfo(
    var id: String?,
    var name: String?,
    var description: String?,
    val courses_count: Int? = 0,
    var youtubelink: String?,
    val website: String?,
    val profile_thumbnail: String?
) {
    fun isDataValid(): Boolean {
        // Only id, name, description and profile_thumbnail must be non-null, so empty strings
        // still pass.
        return (id != null &&
                name != null &&
                description != null &&
                profile_thumbnail != null)
    }

}
