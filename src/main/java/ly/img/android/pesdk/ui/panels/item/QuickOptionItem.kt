/*
 * Option item built from a text resource and an ImageSource that reports the quick-option item
 * type. It adds no fields, so its Parcel form is exactly OptionItem's.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import common.ColorItemType
import ly.img.android.pesdk.backend.decoder.ImageSource

class QuickOptionItem : OptionItem {

    override fun getItemType(): Int = ColorItemType.QUICK_OPTION


    constructor(myId: Int, textId: Int, imageSource: ImageSource) : super(
        myId,
        textId,
        imageSource
    )

    /**
     * Protected, so outside code recreates instances only through CREATOR.
     */
    protected constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickOptionItem> = object : Parcelable.Creator<QuickOptionItem> {
            override fun createFromParcel(source: Parcel): QuickOptionItem {
                return QuickOptionItem(source)
            }

            override fun newArray(size: Int): Array<QuickOptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
