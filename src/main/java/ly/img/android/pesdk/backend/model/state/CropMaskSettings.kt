/*
 * Holds a single Int crop mask radius, default 0, as a Parcelable settings object. Its one
 * constructor takes a nullable Parcel, null by default, and passes it to ImglySettings for both
 * new and restored instances.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * @suppress
 */
class CropMaskSettings(parcel: Parcel? = null) : ImglySettings(parcel) {
    /**
     * Unlike the color settings, this property passes only its own key string.
     */
    var radius by DefaultSettingProperty<Int>(0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "CropMaskSettings.RADIUS")

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropMaskSettings> {
            override fun createFromParcel(source: Parcel): CropMaskSettings = CropMaskSettings(source)
            override fun newArray(size: Int): Array<CropMaskSettings?> = arrayOfNulls(size)
        }
    }
}
