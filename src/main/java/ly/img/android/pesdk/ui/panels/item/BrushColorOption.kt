/*
 * Brush option that shows a color swatch instead of an icon. Its preview bitmap is the
 * ColorFillSource background and foreground images tinted with the stored color. The color travels
 * through a Parcel after the BrushOption fields.
 */
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import brushui.BrushResources
import brushui.OptionIcons
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.utils.ColorFillSource

class BrushColorOption : BrushOption {
    private var color: Int = 0
    private val colorFillSource = ColorFillSource(
        ImageSource.create(BrushResources.COLOR_FILL_BACKGROUND),
        ImageSource.create(BrushResources.COLOR_FILL_FOREGROUND)
    )

    constructor(myId: Int, initColor: Int) : super(myId, OptionIcons.BRUSH_COLOR) {
        this.color = initColor
    }

    override fun getPreviewBitmap(size: Int): Bitmap {
        // Returns the tinted swatch for the current color; setColor changes what the next call
        // produces.
        return colorFillSource.getColoredBitmap(color)
    }

    override fun isIconOption() = false

    override fun isSelectable() = false

    fun setColor(color: Int) {
        this.color = color
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the superclass's fields, so the Parcel constructor must read the
        // superclass first and then this int.
        dest.writeInt(color)
    }

    constructor(parcel: Parcel): super(parcel) {
        this.color = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrushColorOption> = object : Parcelable.Creator<BrushColorOption> {
            override fun createFromParcel(source: Parcel): BrushColorOption {
                return BrushColorOption(source)
            }

            override fun newArray(size: Int): Array<BrushColorOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
