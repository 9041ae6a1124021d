/*
 * Carries the three optional tiles of one frame side through a Parcel in start, middle, end order.
 * Groups are compared by the value of their image sources, so equal tiles give equal groups.
 */
package ly.img.android.pesdk.backend.frame

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The tiles of one side of a patch frame: the start and end tiles sit at the ends of the side and
 * the middle tile fills the rest.
 */
class FrameImageGroup : Parcelable {
    @JvmField
    val startTile: ImageSource?

    @JvmField
    val middleTile: ImageSource?

    @JvmField
    val endTile: ImageSource?

    constructor(startTile: ImageSource?, middleTile: ImageSource?, endTile: ImageSource?) {
        this.startTile = startTile
        this.middleTile = middleTile
        this.endTile = endTile
    }

    /**
     * Must read in exactly the order writeToParcel writes. A tile written as null is read back as
     * null.
     */
    private constructor(parcel: Parcel) {
        startTile = parcel.readParcelable(ImageSource::class.java.classLoader)
        middleTile = parcel.readParcelable(ImageSource::class.java.classLoader)
        endTile = parcel.readParcelable(ImageSource::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(startTile, flags)
        dest.writeParcelable(middleTile, flags)
        dest.writeParcelable(endTile, flags)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameImageGroup) return false
        return startTile == other.startTile && middleTile == other.middleTile && endTile == other.endTile
    }

    /**
     * Null counts as 0 and each step multiplies by 31. Tile hashes 1, 2, 3 give (1*31+2)*31+3 =
     * 1026, and a null middle gives (1*31+0)*31+3 = 964.
     */
    override fun hashCode(): Int = ((startTile?.hashCode() ?: 0) * 31 + (middleTile?.hashCode() ?: 0)) * 31 + (endTile?.hashCode() ?: 0)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrameImageGroup> = object : Parcelable.Creator<FrameImageGroup> {
            override fun createFromParcel(source: Parcel) = FrameImageGroup(source)
            override fun newArray(size: Int) = arrayOfNulls<FrameImageGroup>(size)
        }
    }
}
