/*
 * Represents a course entry that carries a category and a timestamp, and adapts it to
 * CourseRvModel by putting the category where the publisher name goes and always reporting zero
 * videos.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.recent_course

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.db.model.CourseRvModel

data class RecentCourse(
    var id: String?,
    @SerializedName("title")
    val name: String?,
    @SerializedName("thumbnail")
    val image: String?,

    val category: String?,
    val timestamp: Long?

) : CourseRvModel {

    override val cId: String get() {
        return this.id ?: ""
    }

    override val cImage: String get() {
        return this.image ?: ""
    }

    override val cName: String get() {
        return this.name ?: ""
    }

    override val cPubName: String get() {
        return this.category ?: ""
    }

    override val cTotalVideos: Int get() {
        return 0
    }

    /**
     * Requires every field, including timestamp, even though none of the CourseRvModel getters
     * read timestamp.
     */
    fun isDataValid(): Boolean {
        return this.id != null
                && this.name != null
                && this.image != null
                && this.category != null
                && this.timestamp != null
    }
}
