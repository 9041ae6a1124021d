/*
 * Holds one category from the network together with its list of courses. It is a Parcel so it can
 * be passed between Android components, and CREATOR rebuilds it through the parcel constructor.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response

import android.os.Parcel
import android.os.Parcelable
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course

data class CourseCategoryItem(
    val title: String? = null,
    val courses: List<Course>? = null,
    val subtitle: String? = null,
    val id: String? = null
) : Parcelable {
    /**
     * Field order must match writeToParcel: title, course list, subtitle, id. The list is rebuilt
     * using the Course companion as its creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(Course),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Subtitle is optional, but a null or empty course list makes the item invalid.
     */
    fun isDataValid() = id != null && title != null && courses != null && courses.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(courses)
        parcel.writeString(subtitle)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseCategoryItem> {
        override fun createFromParcel(parcel: Parcel): CourseCategoryItem {
            return CourseCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CourseCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
