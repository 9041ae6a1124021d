/*
 * Non-selectable spacer item, shown by SpaceFillViewHolder, whose size is its spacing value
 * converted with the app's display density. Only spacing is parcelled; density is read again from
 * the app resources whenever an instance is created.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import common.ColorItemType
import ly.img.android.PESDK
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.viewholder.SpaceFillViewHolder
import kotlin.math.roundToInt

open class SpaceItem : OptionItem {
    private var spacing: Int = 1
    /**
     * Density comes from PESDK's application resources, so it reflects the display metrics at the
     * time the instance is created.
     */
    private val density = PESDK.getAppResource().displayMetrics.density

    constructor(spacing: Int) : super(-1) {
        this.spacing = spacing
    }

    override fun getItemType() = ColorItemType.SPACE

    override fun hashCode(): Int {
        var result = spacing
        result = 31 * result + density.hashCode()
        return result
    }

    /**
     * Spacing 8 at density 2.75 gives 22 after rounding to the nearest int.
     */
    open fun getSize() = (spacing * density).roundToInt()

    override fun getViewHolderClass(): Class<out ItemAdapter.ViewHolderBase<*, *>> {
        return SpaceFillViewHolder::class.java
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(spacing)
    }

    /**
     * Uses identity equality only, so matching spacing and density never make two instances equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return false
    }

    override fun isSelectable() = false

    protected constructor(parcel: Parcel) : super(parcel) {
        this.spacing = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceItem> = object : Parcelable.Creator<SpaceItem> {
            override fun createFromParcel(source: Parcel): SpaceItem {
                return SpaceItem(source)
            }

            override fun newArray(size: Int): Array<SpaceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
