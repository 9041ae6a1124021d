/*
 * Parcelable option item for the brush tool list that reports the brush item type and renders as
 * an icon by default. Subclasses such as BrushColorOption extend its parcel layout.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import brushui.BrushIds
import ly.img.android.pesdk.backend.decoder.ImageSource

open class BrushOption : OptionItem {

    override fun getItemType() = BrushIds.BRUSH

    override fun isIconOption() = true

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun isSelectable(): Boolean {
        // Every id is selectable except 6.
        return getId() != 6
    }

    constructor(myId: Int, textId: Int) : super(myId, textId)

    constructor(parcel: Parcel) : super(parcel)

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrushOption> = object : Parcelable.Creator<BrushOption> {
            override fun createFromParcel(source: Parcel): BrushOption {
                return BrushOption(source)
            }

            override fun newArray(size: Int): Array<BrushOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(myId: Int, textId: Int, imageSource: ImageSource) : super(myId, textId, imageSource)
}
