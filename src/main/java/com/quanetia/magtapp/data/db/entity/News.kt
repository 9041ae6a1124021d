/*
 * Parcelable news item that Gson fills from JSON and that moves between Android components through
 * a Parcel. writeToParcel writes thirteen values, and the Parcel constructor reads them back in
 * the same sequence. CREATOR rebuilds items and also holds the string constants used for the type
 * field.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson reads id from the key fake_to_avoid_id, so a JSON id field does not fill it. Unannotated
 * fields use their own names as keys.
 */
data class News(
    @SerializedName("fake_to_avoid_id") var id: Int? = null,
    var title: String? = null,
    var link:String? = null,
    var image:String? = null,
    @SerializedName("post_date") var date:String? = null,
    var date_string:String ="",
    var category:String? = null,
    var viewType:Int = 4,
    var type:String = NEWS_TYPE_NEWS,
    var source_image:String? = null,
    @SerializedName("shortened_url") var shortenUrl:String?=null,
    @SerializedName("publisher_name")
    var publisherName: String? = null,
    @SerializedName("publisher_logo")
    var publisherLogo: String? = null
):Parcelable{

    /**
     * If date_string or type is read back as null, it falls back to an empty string or
     * NEWS_TYPE_NEWS, because those properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Every field is written, nulls included, so the order matches the Parcel constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as 0, so after a round trip it comes back as 0 rather than null.
        dest.writeInt(id ?: 0)
        dest.writeString(title)
        dest.writeString(link)
        dest.writeString(image)
        dest.writeString(date)
        dest.writeString(date_string)
        dest.writeString(category)
        dest.writeInt(viewType)
        dest.writeString(type)
        dest.writeString(source_image)
        dest.writeString(shortenUrl)
        dest.writeString(publisherName)
        dest.writeString(publisherLogo)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<News> {
        const val NEWS_TYPE_DASHBOARD_VERTICAL = "news_vertical"
        const val NEWS_TYPE_DASHBOARD_HORIZONTAL = "news_horizontal"
        const val NEWS_TYPE_MEANING_SCREEN = "one tap content"
        const val NEWS_TYPE_NEWS = "News"
        const val NEWS_TYPE_NOTIFICATIONS = "Notifications"

        override fun createFromParcel(parcel: Parcel): News = News(parcel)

        override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
    }
}
