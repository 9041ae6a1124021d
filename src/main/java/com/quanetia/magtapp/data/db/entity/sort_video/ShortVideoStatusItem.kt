/*
 * Holds one short video's details and approval status, lets it cross Android Parcels, and converts
 * it to the network VideoShortsItem shape. writeToParcel writes the fields in a fixed sequence,
 * and the Parcel constructor reads them back in that same sequence, so any added, removed or
 * reordered field must change in both places. CREATOR is what Android uses to rebuild instances.
 * The videoShortsItem property builds a new object on every read, so it reflects the current
 * values of the var fields.
 */
package com.quanetia.magtapp.data.db.entity.sort_video

import android.os.Parcel
import android.os.Parcelable
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

/**
 * Every field except videoId has a default, so callers can build a partial item by passing videoId
 * and any named fields. videoStatus defaults to "APPROVED" when it is not given. The var fields
 * such as likeCount, onHold and isDeleted can be changed after construction.
 */
data class ShortVideoStatusItem(
    val videoId: String,
    val videoDescription: String? = null,
    val videoThumbnail: String? = null,
    val videoLink: String? = null,
    var likeCount: Int? = null,
    var commentCount: Int? = null,
    var shareCount: Int? = null,
    val reportCount: Int? = null,
    val userName: String? = null,
    val userImage: String? = null,
    val shareLink: String? = null,
    val userId: String?=null,
    val viewCount: Int?=null,
    val videoHashtag: String?=null,
    val users: List<String>? = null,
    val userLatitude: String? = null,
    val userLongitude: String? = null,
    val videoSize: String? = null,
    val videoDuration:Int?=null,
    val locationName:String?=null,
    val addedOn: String? = null,
    var onHold: Boolean = false,
    val isUserVerified: Boolean = false,
    var actionLink: String? = null,
    var actionText: String? = null, 
    val donationAmount: String? = null,
    val videoWidth: Int? = null,
    val videoHeight: Int? = null,
    val isPortrait: Boolean? = null,
    val musicId:String?=null,
    val musicName:String?=null,
    val isSponsered: Boolean? = false,
    val bannerThumbnail: String? = null,
    val bannerAction: String? = null,
var isDeleted: Boolean = false,
    var isVideoShow: Boolean = false,

    var categoryId: String? = null,

    val videoStatus: String = "APPROVED",

    val videoStatusMessage: String? = null
): Parcelable {
    /**
     * Reads values positionally in exactly the order writeToParcel writes them; one slot out of
     * step shifts every later field. A null videoId read gives an empty id instead of failing.
     * Boxed Int and Boolean values come back through readValue, so a written null stays null.
     * isDeleted and isVideoShow fall back to false if their value is missing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString()
    ) {
    }

    /**
     * Nullable numbers and Booleans use writeValue, which records a type tag and so keeps null
     * distinct from 0 or false. Nullable strings use writeString, and the users list uses
     * writeStringList, which the constructor reads back with createStringArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(videoDescription)
        parcel.writeString(videoThumbnail)
        parcel.writeString(videoLink)
        parcel.writeValue(likeCount)
        parcel.writeValue(commentCount)
        parcel.writeValue(shareCount)
        parcel.writeValue(reportCount)
        parcel.writeString(userName)
        parcel.writeString(userImage)
        parcel.writeString(shareLink)
        parcel.writeString(userId)
        parcel.writeValue(viewCount)
        parcel.writeString(videoHashtag)
        parcel.writeStringList(users)
        parcel.writeString(userLatitude)
        parcel.writeString(userLongitude)
        parcel.writeString(videoSize)
        parcel.writeValue(videoDuration)
        parcel.writeString(locationName)
        parcel.writeString(addedOn)
        // onHold and isUserVerified are non-null, so a single byte is enough: 1 for true, 0 for
        // false. The reader treats any nonzero byte as true.
        parcel.writeByte(if (onHold) 1 else 0)
        parcel.writeByte(if (isUserVerified) 1 else 0)
        parcel.writeString(actionLink)
        parcel.writeString(actionText)
        parcel.writeString(donationAmount)
        parcel.writeValue(videoWidth)
        parcel.writeValue(videoHeight)
        parcel.writeValue(isPortrait)
        parcel.writeString(musicId)
        parcel.writeString(musicName)
        parcel.writeValue(isSponsered)
        parcel.writeString(bannerThumbnail)
        parcel.writeString(bannerAction)
        // These two non-null Booleans go through writeValue rather than writeByte, so the
        // constructor must read them with readValue to stay aligned.
        parcel.writeValue(isDeleted)
        parcel.writeValue(isVideoShow)
        parcel.writeString(categoryId)
        parcel.writeString(videoStatus)
        parcel.writeString(videoStatusMessage)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    val videoShortsItem: VideoShortsItem
        get() = VideoShortsItem(
            id = videoId,
            description = videoDescription,
            videoThumbnail = videoThumbnail,
            videoLink = videoLink,
            likeCount = likeCount?.toLong(),
            commentCount = commentCount?.toLong(),
            shareCount = shareCount?.toLong(),
            reportCount = reportCount?.toLong(),
            userName = userName,
            userImage = userImage,
            shareLink = shareLink,
            userId = userId,
            viewCount = viewCount?.toLong(),
            hashtag = videoHashtag,
            users = users,
            latitude = userLatitude,
            longitude = userLongitude,
            videoSize = videoSize,
            duration = videoDuration?.toLong(),
            locationName = locationName,
            addedOn = addedOn,
            onHold = onHold,
            isUserVerified = isUserVerified,
            actionLink = actionLink,
            actionText = actionText,
            donationAmount = donationAmount?.toDouble(),
            videoWidth = videoWidth,
            videoHeight = videoHeight,
            isPortrait = isPortrait,
            null,
            false,
            musicId = musicId,
            musicName = musicName,
            isSponsered = isSponsered,
            bannerThumbnail = bannerThumbnail,
            bannerAction = bannerAction,
            isDeleted = isDeleted,
            false,
            null,
            categoryId = categoryId,
            videoStatus = videoStatus,
            videoStatusMessage = videoStatusMessage,
            isVideoShow = isVideoShow
        )

    /**
     * Android looks up a Parcelable's creator by the name CREATOR, so this companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<ShortVideoStatusItem> {
        override fun createFromParcel(parcel: Parcel): ShortVideoStatusItem {
            return ShortVideoStatusItem(parcel)
        }

        // Returns an array of the requested size with every slot null; the Parcel framework fills
        // it in.
        override fun newArray(size: Int): Array<ShortVideoStatusItem?> {
            return arrayOfNulls(size)
        }
    }
}
