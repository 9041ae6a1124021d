/*
 * Describes a duotone filter by two packed color ints, a dark one and a light one, on top of the
 * shared filter asset identity. Instances pass between components as Parcelables. writeToParcel
 * appends both colors after the superclass data, and the protected Parcel constructor reads them
 * back in the same order, which CREATOR relies on. Equality and hashing extend the superclass with
 * both colors, and assetClass reports the base filter type so the asset is grouped with other
 * filters.
 */
package ly.img.android.pesdk.backend.filter

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.AbstractAsset

open class DuotoneFilterAsset : FilterAsset, FilterAsset.IntensityAdjustable {
    var darkColor: Int = 0
        private set
    var lightColor: Int = 0
        private set

    /**
     * Must read darkColor and then lightColor after super has consumed its own fields, mirroring
     * writeToParcel; swapping the two reads would swap the colors.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        this.darkColor = `in`.readInt()
        this.lightColor = `in`.readInt()
    }

    constructor(id: String, darkColor: Int, lightColor: Int) : super(id) {
        this.darkColor = darkColor
        this.lightColor = lightColor
    }


    override val maxIntensity: Float
        get() = MAX_INTENSITY

    override val minIntensity: Float
        get() = MIN_INTENSITY

    override val assetClass: Class<out AbstractAsset> get() {
        return FilterAsset::class.java
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The exact runtime class is compared, so a subclass instance is never equal to a plain
        // DuotoneFilterAsset, even with matching colors.
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false
        val that = o as DuotoneFilterAsset
        return darkColor == that.darkColor && lightColor == that.lightColor
    }

    override fun hashCode(): Int {
        // The hash mixes both colors into the superclass hash, matching the fields equals compares.
        var result = super.hashCode()
        result = 31 * result + darkColor
        result = 31 * result + lightColor
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(this.darkColor)
        dest.writeInt(this.lightColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private val MIN_INTENSITY = 0.5f
        private val MAX_INTENSITY = 0.5f

        @JvmField
        val CREATOR: Parcelable.Creator<DuotoneFilterAsset> = object :  Parcelable.Creator<DuotoneFilterAsset> {
            override fun createFromParcel(source: Parcel): DuotoneFilterAsset {
                return DuotoneFilterAsset(source)
            }

            override fun newArray(size: Int): Array<DuotoneFilterAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
