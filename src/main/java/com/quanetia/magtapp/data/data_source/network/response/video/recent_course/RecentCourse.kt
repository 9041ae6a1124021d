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

    override fun getCId(): String {
        return this.id ?: ""
    }

    override fun getCImage(): String {
        return this.image ?: ""
    }

    override fun getCName(): String {
        return this.name ?: ""
    }

    override fun getCPubName(): String {
        // Category fills the publisher slot of CourseRvModel for recent courses.
        return this.category ?: ""
    }

    override fun getCTotalVideos(): Int {
        return 0
    }

    /**
     * Every field, including timestamp, must be present; any null rejects the item.
     */
    fun isDataValid(): Boolean {
        return this.id != null
                && this.name != null
                && this.image != null
                && this.category != null
                && this.timestamp != null
    }
}
