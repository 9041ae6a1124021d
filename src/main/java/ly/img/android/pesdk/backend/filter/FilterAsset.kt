/*
 * Base type for filter assets, holding an id and an intensity range that subclasses may override.
 * A subclass becomes adjustable by implementing the IntensityAdjustable interface, which is all
 * that isIntensityAdjustable checks. The base class does not implement it, so NONE reports false.
 * CREATOR rebuilds a plain FilterAsset from a Parcel.
 */
package ly.img.android.pesdk.backend.filter

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.AbstractAsset

open class FilterAsset : AbstractAsset {
    open val maxIntensity: Float = 1f
    open val minIntensity: Float = 0f

    val isIntensityAdjustable: Boolean
        get() = this is IntensityAdjustable

    private val uuid = ArrayList<Any>()

    /** The asset's id, under the name the filter panel uses. */
    fun getId2(): String = id

    protected constructor(`in`: Parcel) : super(`in`)

    protected constructor(id: String) : super(id)

    override val assetClass: Class<out AbstractAsset> get() {
        return FilterAsset::class.java
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A marker with no members; only its presence on a class is checked.
     */
    interface IntensityAdjustable

    companion object {
        @JvmField
        val NONE = FilterAsset("imgly_filter_none")

        @JvmField
        val CREATOR: Parcelable.Creator<FilterAsset> = object : Parcelable.Creator<FilterAsset> {
            override fun createFromParcel(source: Parcel): FilterAsset {
                return FilterAsset(source)
            }

            override fun newArray(size: Int): Array<FilterAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
