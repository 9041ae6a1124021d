package ly.img.android.pesdk.backend.model.state

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Bundle for Settings the Trim parameter
 */
open class TrimSettings(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * The trim tool counts as enabled only while the TRIM feature permission is granted.
     */
    override val isEnabled: Boolean
        get() = checkPermission(ToolFeature.TRIM)

    /**
     * Both trim bounds are reverted as primitives and restore their reset state, so a reset
     * returns them to 0 and -1.
     */
    @get:JvmName("startTimeValue") @set:JvmName("startTimeValue")
    var startTimeInNanoseconds: Long by DefaultSettingProperty<Long>(
            0, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, restoreResetState = true,
            debugNames = arrayOf(
                    //region debug_name
                    "TrimSettings.START_TIME"
                    //endregion
            ))
    /**
     * The default of -1 is kept until an end time is set. The setters never compare start and end,
     * so callers must keep start less than or equal to end.
     */
    @get:JvmName("endTimeValue") @set:JvmName("endTimeValue")
    var endTimeInNanoseconds: Long by DefaultSettingProperty<Long>(
            -1, Long::class.javaObjectType, RevertStrategy.PRIMITIVE, restoreResetState = true,
            debugNames = arrayOf(
                    //region debug_name
                    "TrimSettings.END_TIME"
                    //endregion
            ))


    /**
     * Returns the set start time in nanoseconds.
     *
     * @return The start time in nanoseconds.
     */
    fun getStartTimeInNanoseconds() : Long {
        return startTimeInNanoseconds
    }

    /**
     * Set's the start time in nanoseconds and doesn't check if the end time is after
     * <p><b>Must not be bigger then end time</b></p>
     *
     * @param startTime The time after this section will be included in the trim in nanoseconds
     */
    fun setStartTimeInNanoseconds(startTime: Long) {
        // No check against the end time is made here, so an inverted range is stored as given.
        startTimeInNanoseconds = startTime
    }


    /**
     * Return the set end time in nanoseconds.
     *
     * @return The end time in nanoseconds.
     */
    fun getEndTimeInNanoseconds() : Long {
        return endTimeInNanoseconds
    }

    /**
     * Set's the end time in nanoseconds and doesn't check if the end time is after
     * <p><b>Must not be smaller then start time</b></p>
     *
     * @param endTime The time after this section will be included in the trim in nanoseconds
     */
    fun setEndTimeInNanoseconds(endTime: Long) {
        endTimeInNanoseconds = endTime
    }


    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<TrimSettings> = object : Parcelable.Creator<TrimSettings> {
            // Rebuilds the settings by handing the parcel to the constructor, which restores the
            // delegated properties.
            override fun createFromParcel(source: Parcel): TrimSettings = TrimSettings(source)
            override fun newArray(size: Int): Array<TrimSettings?> = arrayOfNulls(size)
        }
    }
}
