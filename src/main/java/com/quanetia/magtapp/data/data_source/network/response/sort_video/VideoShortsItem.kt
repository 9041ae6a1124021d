/*
 * Holds one short-video feed entry parsed by Gson from JSON, where the `_id` key maps to `id`, and
 * lets it pass between Android components as a Parcelable. The parcel constructor reads the fields
 * back in the same order that writeToParcel writes them, and CREATOR builds instances through that
 * constructor. Computed properties turn the raw fields into display text, a Bundle of identifiers,
 * and flags that choose between the action link, donation, sponsored banner and hold states.
 * Counts, onHold, isDeleted and upload progress are `var`s, so they can be changed in place after
 * parsing.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.annotations.SerializedName

data class VideoShortsItem(
    @SerializedName("_id") val id: String? = null,
    val description: String? = null,
    val videoThumbnail: String? = null,
    val videoLink: String? = null,
    var likeCount: Long? = 0,
    var commentCount: Long? = null,
    var shareCount: Long? = null,
    val reportCount: Long? = null,
    val userName: String? = null,
    val userImage: String? = null,
    val shareLink: String? = null,
    val userId: String? = null,
    val viewCount: Long? = null,
    val hashtag: String? = null,
    val users: List<String>? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val videoSize: String? = null,
    val duration: Long? = null,
    val locationName: String? = null,
    val addedOn: String? = null,
    var onHold: Boolean,
    val isUserVerified: Boolean,
    var actionLink: String? = null,
    var actionText: String? = null,
    val donationAmount: Double? = null,
    val videoWidth: Int? = null,
    val videoHeight: Int? = null, val
    isPortrait: Boolean? = null,
    val nativeAds: NativeAd? = null,
    val isAds: Boolean = false,
    val musicId: String? = null,
    val musicName: String? = null,
    val isSponsered: Boolean? = false,
    val bannerThumbnail: String? = null,
    val bannerAction: String? = null,
    var isDeleted: Boolean = false,
    var isUploadingVideo: Boolean = false,
    var videoUploadingProgress: Int? = null,
    var categoryId:String? = null,
    val videoStatus:String? = "APPROVED",
    val videoStatusMessage: String? = null,
    var isVideoShow: Boolean = false
) : Parcelable {
    // Returns "Check Now" when actionText is null or empty; otherwise it returns actionText
    // itself, so the result is never null despite the nullable type.
    val actionSetText: String?
        get() {
            if (actionText.isNullOrEmpty()) return "Check Now"
            else return actionText
        }

    // The amount is truncated by toInt rather than rounded, so 99.9 becomes "Donate ₹ 99".
    val donationText: String?
        get() {
            return "Donate \u20B9 ${donationAmount?.toInt()}"
        }
    // Builds a new Bundle on every access and adds the "id" and "username" keys only when those
    // fields are non-null, so an item with neither field yields an empty Bundle.
    val eventPacket: Bundle
        get() {
            val bundle = Bundle()
            if (this.id != null) bundle.putString("id", this.id)
            if (this.userName != null) bundle.putString("username", this.userName)
            return bundle
        }
    // A null videoStatus counts as "APPROVED", so isVideoViolated and isVideoWorking treat a
    // missing status as approved.
    fun getStatusOfVideo():String{
        return  videoStatus ?:"APPROVED"
    }

    // Arguments must follow writeToParcel field for field; reordering or adding a field on only
    // one side shifts every later read. Nullable numbers and booleans go through readValue, so a
    // null survives the round trip. Non-null booleans read this way fall back to false when the
    // stored value is null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,

        parcel.readValue(Int::class.java.classLoader) as? Int,

        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(NativeAd::class.java.classLoader) as? NativeAd,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false

    )

    // writeValue stores a type tag before each value, and the matching readValue in the parcel
    // constructor depends on that tag. writeStringList pairs with createStringArrayList on the
    // read side.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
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
        parcel.writeString(hashtag)
        parcel.writeStringList(users)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(videoSize)
        parcel.writeValue(duration)
        parcel.writeString(locationName)
        parcel.writeString(addedOn)
        // onHold and isUserVerified are written as a single byte, 1 or 0, and read back as true
        // for any non-zero byte.
        parcel.writeByte(if (onHold) 1 else 0)
        parcel.writeByte(if (isUserVerified) 1 else 0)
        parcel.writeString(actionLink)
        parcel.writeString(actionText)
        parcel.writeValue(donationAmount)
        parcel.writeValue(videoWidth)
        parcel.writeValue(videoHeight)
        parcel.writeValue(isPortrait)
        parcel.writeValue(nativeAds)
        parcel.writeValue(isAds)
        parcel.writeString(musicId)
        parcel.writeString(musicName)
        parcel.writeValue(isSponsered)
        parcel.writeString(bannerThumbnail)
        parcel.writeString(bannerAction)
        parcel.writeValue(isDeleted)
        parcel.writeValue(isUploadingVideo)
        parcel.writeValue(videoUploadingProgress)
        parcel.writeString(categoryId)
        parcel.writeString(videoStatus)
        parcel.writeString(videoStatusMessage)
        parcel.writeValue(isVideoShow)


    }

    // Returns 0, so no special contents such as file descriptors are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Android's Parcelable lookup finds it; newArray
    // returns an array filled with nulls.
    companion object CREATOR : Parcelable.Creator<VideoShortsItem> {
        override fun createFromParcel(parcel: Parcel): VideoShortsItem {
            return VideoShortsItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoShortsItem?> {
            return arrayOfNulls(size)
        }
    }

    // True only when isSponsered is exactly true (null counts as false) and both banner fields are
    // non-null and non-empty.
    val isSponseredValid: Boolean
        get() {
            return isSponsered == true
                    && !bannerThumbnail.isNullOrEmpty() && !bannerAction.isNullOrEmpty()
        }

    // Shows the link only when it is non-blank and no donation amount exists at all. For example,
    // a donationAmount of 0.0 still hides the link, even though toShowDonation is false for 0.0.
    val toShowActionLink: Boolean
        get() {
            actionLink?.let {
                return !it.isBlank() && donationAmount == null
            } ?: return false
        }

    // Only a strictly positive amount enables donation; null, 0.0 or a negative value gives false.
    val toShowDonation: Boolean
        get() {
            donationAmount?.let {
                return it > 0.0
            } ?: return false
        }

    // True only for an approved, or null-status, item that is on hold; a "REJECTED" item on hold
    // gives false.
    val isVideoViolated: Boolean
        get() {
            return (getStatusOfVideo() =="APPROVED" )&& onHold
        }

    // All four conditions must hold. For example, status "PENDING", or an item that is still
    // uploading, gives false whatever the other flags are.
    val isVideoWorking: Boolean
        get() {
            return getStatusOfVideo()=="APPROVED" && !onHold && !isUploadingVideo && !isDeleted
        }

}
