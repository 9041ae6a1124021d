/*
 * Describes a patch frame as four optional side groups and hands itself to FramePatchLayout
 * through createLayout. As a Parcelable it writes the groups top, left, right, bottom, and the
 * private Parcel constructor reads them back in that order, so both must change together. equals
 * and hashCode compare the four groups by value.
 */
package ly.img.android.pesdk.backend.frame

import android.os.Parcel
import android.os.Parcelable

/**
 * A frame built from tiles: one [FrameImageGroup] per side, laid out by [FramePatchLayout].
 */
class CustomPatchFrameAsset : Parcelable {
    @JvmField
    val topGroup: FrameImageGroup?

    @JvmField
    val leftGroup: FrameImageGroup?

    @JvmField
    val rightGroup: FrameImageGroup?

    @JvmField
    val bottomGroup: FrameImageGroup?

    constructor(topGroup: FrameImageGroup?, leftGroup: FrameImageGroup?, rightGroup: FrameImageGroup?, bottomGroup: FrameImageGroup?) {
        this.topGroup = topGroup
        this.leftGroup = leftGroup
        this.rightGroup = rightGroup
        this.bottomGroup = bottomGroup
    }

    /**
     * Reached only through CREATOR. A side written as null by writeParcelable comes back null from
     * readParcelable, so absent sides survive the trip.
     */
    private constructor(parcel: Parcel) {
        topGroup = parcel.readParcelable(FrameImageGroup::class.java.classLoader)
        leftGroup = parcel.readParcelable(FrameImageGroup::class.java.classLoader)
        rightGroup = parcel.readParcelable(FrameImageGroup::class.java.classLoader)
        bottomGroup = parcel.readParcelable(FrameImageGroup::class.java.classLoader)
    }

    /** A new layout of this frame's sides. */
    fun createLayout(): FramePatchLayout = FramePatchLayout(this)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(topGroup, flags)
        dest.writeParcelable(leftGroup, flags)
        dest.writeParcelable(rightGroup, flags)
        dest.writeParcelable(bottomGroup, flags)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomPatchFrameAsset) return false
        return topGroup == other.topGroup && leftGroup == other.leftGroup && rightGroup == other.rightGroup && bottomGroup == other.bottomGroup
    }

    /**
     * listOf(...).hashCode() folds the four groups with null counted as 0. This matches equals,
     * which compares the same four fields.
     */
    override fun hashCode(): Int = listOf(topGroup, leftGroup, rightGroup, bottomGroup).hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomPatchFrameAsset> = object : Parcelable.Creator<CustomPatchFrameAsset> {
            override fun createFromParcel(source: Parcel) = CustomPatchFrameAsset(source)
            override fun newArray(size: Int) = arrayOfNulls<CustomPatchFrameAsset>(size)
        }
    }
}
