/*
 * Holds a news item as decoded by Gson, with publisher_name and publisher_logo mapped onto renamed
 * properties, and getNews turns it into a News entity.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.db.entity.News
import app.util3.DateUtils

data class NewsApiModel(
    var id: String? = null,
    var title: String? = null,
    var link: String? = null,
    var image: String? = null,
    var video: String? = null,
    var post_date: String? = null,
    var category: String? = null,
    var type: String? = null,
    var news_type: String? = null,
    var source_image: String? = null,
    var shortened_url: String? = null,
    @SerializedName("publisher_name")
    var publisherName: String? = null,
    @SerializedName("publisher_logo")
    var publisherLogo: String? = null
) {


    fun getNews(): News {
        // Only the exact lowercase "video" counts, so "Video" or null gives false. In that case
        // the image comes from image and the type is "News". With "video", the video field fills
        // the image slot and the type is "Video".
        val isVideo = !news_type.isNullOrEmpty() && news_type == "video"
        val newsImage = if (isVideo) video else image
        val newsType = if (isVideo) "Video" else "News"
        // Id is passed as null and the numeric field as 0; post_date is kept both raw and as the
        // display text DateUtils.timeAgo makes of it.
        return News(
            null,
            title,
            link,
            newsImage,
            post_date,
            DateUtils.timeAgo(post_date),
            category,
            0,
            newsType,
            source_image,
            shortened_url,
            publisherName,
            publisherLogo
        )
    }
}
