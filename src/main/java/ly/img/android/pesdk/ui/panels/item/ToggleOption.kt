/*
 * Option item with an enabled flag that is applied to its view on binding: onBindView makes the
 * view non-focusable and mirrors isEnabled onto it. The constructors differ only in how the label
 * and image are given, either as resource ids or as a text and an ImageSource. Every non-Parcel
 * constructor sets the flag. Instances are never selectable.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import common.ColorItemType
import ly.img.android.pesdk.backend.decoder.ImageSource
import viewutils.ViewGeometry

open class ToggleOption : OptionItem {
    private var enabled: Boolean = true

    override fun isEnabled(): Boolean = enabled

    /**
     * Open, and HistoryOption calls it from its constructor, so an override also runs during
     * construction.
     */
    open fun setEnabledState(isEnabled: Boolean) {
        enabled = isEnabled
    }

    override fun isSelectable() = false

    override fun getItemType() = ColorItemType.QUICK_OPTION

    /**
     * Wraps a drawable resource id in an ImageSource and delegates to the ImageSource form.
     */
    constructor(myId: Int, intRes: Int, drawableResId: Int, enabled: Boolean = true) : this(myId, intRes, ImageSource.create(drawableResId), enabled)
    constructor(myId: Int, intRes: Int, imageSource: ImageSource, enabled: Boolean = true) : super(myId, intRes, imageSource) {
        this.enabled = enabled
    }

    constructor(myId: Int, text: String, imageSource: ImageSource, enabled: Boolean) : super(myId, text, imageSource) {
        this.enabled = enabled
    }

    constructor(myId: Int, drawableResId: Int, enabled: Boolean) : this(myId, "", ImageSource.create(drawableResId), enabled)

    protected constructor(parcel: Parcel) : super(parcel)

    override fun describeContents(): Int {
        return 0
    }

    override fun onBindView(item: View) {
        super.onBindView(item)
        ViewGeometry.update(item, false) {
            it.isFocusable = false
            it.isEnabled = isEnabled()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleOption> = object : Parcelable.Creator<ToggleOption> {
            override fun createFromParcel(source: Parcel): ToggleOption {
                return ToggleOption(source)
            }

            override fun newArray(size: Int): Array<ToggleOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
