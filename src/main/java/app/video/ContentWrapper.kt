/*
 * Puts ads and course categories under one sealed type keyed by id, with a null course id or title
 * becoming an empty string; the title is not stored.
 */
package app.video

import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import app.ads.VeVeDomainAd

sealed class ContentWrapper(val key:String, title:String) {

    data class VeVeAdWrapper(val veVeDomainAd: VeVeDomainAd) : ContentWrapper(veVeDomainAd.id, veVeDomainAd.title)
    data class CourseWrapper(val courseCategoryItem: CourseCategoryItem) : ContentWrapper(courseCategoryItem.id ?: "", courseCategoryItem.title ?: "")

}
