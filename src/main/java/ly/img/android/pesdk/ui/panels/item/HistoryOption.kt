/*
 * Toggle option item whose enabled flag is set at construction and which Parcel rebuilds through
 * the inherited ToggleOption constructor.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable

open class HistoryOption : ToggleOption {

    constructor(myId: Int, drawableResId: Int, isEnabled: Boolean) : super(myId, drawableResId, isEnabled) {
        // The flag is already set by the superclass constructor; calling the open setter again
        // lets a subclass override react to the initial state.
        setEnabledState(isEnabled)
    }

    protected constructor(parcel: Parcel) : super(parcel)

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryOption> = object : Parcelable.Creator<HistoryOption> {
            override fun createFromParcel(source: Parcel): HistoryOption {
                return HistoryOption(source)
            }

            override fun newArray(size: Int): Array<HistoryOption?> {
                return arrayOfNulls(size)
            }
        }
    }

}
