/*
 * Keeps the filter in a private delegate reached only through getFilterAsset and setFilterAsset,
 * while intensity is a public delegate. Their defaults are FilterAsset.NONE and 1. Parcelling goes
 * through ImglySettings' Parcel constructor.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * The image filter and its intensity, as the filter panel picks them and the filter operation
 * (RoxFilterOperation, through FilterSync) renders them. Each change sends its own event plus the
 * shared PREVIEW_DIRTY event.
 */
open class FilterSettings : ImglySettings {
    constructor() : super()

    protected constructor(parcel: Parcel) : super(parcel)

    private var filter by DefaultSettingProperty(FilterAsset.NONE, FilterAsset::class.java, RevertStrategy.PRIMITIVE, true,
            "FilterSettings.FILTER", "FilterSettings.PREVIEW_DIRTY")

    var intensity by DefaultSettingProperty(1f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "FilterSettings.INTENSITY", "FilterSettings.PREVIEW_DIRTY")

    /** The picked filter; [FilterAsset.NONE] for none. */
    fun getFilterAsset(): FilterAsset = filter

    /**
     * Assigning through the delegate is what sends the events. No check for an unchanged value is
     * made here.
     */
    fun setFilterAsset(filterAsset: FilterAsset) {
        filter = filterAsset
    }

    /**
     * Final, so no subclass can change the answer, which is whatever checkPermission gives for the
     * FILTER feature.
     */
    final override fun isAdjustmentsRequired() = checkPermission(ToolFeature.FILTER)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSettings> = object : Parcelable.Creator<FilterSettings> {
            // Always builds a plain FilterSettings, so an open subclass needs its own CREATOR to
            // come back as itself.
            override fun createFromParcel(source: Parcel): FilterSettings = FilterSettings(source)
            override fun newArray(size: Int): Array<FilterSettings?> = arrayOfNulls(size)
        }
    }
}
