/*
 * Spacer item whose size is a fraction of a scale value rather than SpaceItem's density-scaled
 * spacing. The size is multiplier times scale divided by divisor, and it stays 0 until setFraction
 * sets a multiplier. reset restores scale 1, divisor 1 and multiplier 0. The three ints are
 * parcelled after the SpaceItem fields, in the order scale, divisor, multiplier.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import common.ColorItemType
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.viewholder.SpaceFillViewHolder

class SpaceFillItem : SpaceItem {
    private var scale: Int = 1
    private var divisor = 1
    private var multiplier = 0

    constructor(scale: Int) : super(-1) {
        this.scale = scale
    }

    override fun getItemType() = ColorItemType.SPACE

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + divisor.hashCode()
        result = 31 * result + multiplier.hashCode()
        return result
    }

    /**
     * Uses integer math and multiplies first: scale 300 with setFraction(1, 3) gives 100, while a
     * divisor of 0 throws ArithmeticException.
     */
    override fun getSize() = (multiplier * scale) / divisor

    fun reset() {
        scale = 1
        divisor = 1
        multiplier = 0
    }

    override fun getViewHolderClass(): Class<out ItemAdapter.ViewHolderBase<*, *>> {
        return SpaceFillViewHolder::class.java
    }

    /**
     * Only identity counts as equal, so two spacers with the same fraction stay distinct entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return false
    }

    override fun isSelectable() = false

    fun setFraction(multiplier: Int, divisor: Int) {
        this.multiplier = multiplier
        this.divisor = divisor
    }

    fun getScale() = scale

    protected constructor(parcel: Parcel) : super(parcel) {
        // The read order must match writeToParcel: scale, divisor, multiplier.
        scale = parcel.readInt()
        divisor = parcel.readInt()
        multiplier = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(scale)
        dest.writeInt(divisor)
        dest.writeInt(multiplier)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceFillItem> = object : Parcelable.Creator<SpaceFillItem> {
            override fun createFromParcel(source: Parcel): SpaceFillItem {
                return SpaceFillItem(source)
            }

            override fun newArray(size: Int): Array<SpaceFillItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
