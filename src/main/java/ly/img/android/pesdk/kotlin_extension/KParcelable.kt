package ly.img.android.pesdk.kotlin_extension

import android.os.Parcelable

/**
 * Parcelable with a default implementation of [Parcelable.describeContents].
 */
interface KParcelable : Parcelable {

    /**
     * Returns the default value for [Parcelable.describeContents].
     *
     * @return 0
     */
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }
}
