/*
 * Holds the editor's thirteen color adjustment values as delegated Float properties, each given
 * its default and two string keys through DefaultSettingProperty. Gamma starts at 1.0 and every
 * other value at 0, and resetToDefaults writes these same numbers back through the delegates. Two
 * alias properties map plural names onto shadow and highlight without storage of their own. The
 * class is Parcelable: CREATOR rebuilds an instance through the protected Parcel constructor,
 * which hands the parcel to ImglySettings.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * @suppress
 */
open class ColorAdjustmentSettings : ImglySettings {
    constructor() : super()

    /**
     * Reached through CREATOR; reading the stored values back from the parcel is left to the
     * ImglySettings constructor.
     */
    protected constructor(parcel: Parcel) : super(parcel)

    /**
     * Float::class.javaObjectType is the boxed java.lang.Float class, not the primitive float.
     * Gamma is the only value here whose default is 1.0 rather than 0.
     */
    var gamma by DefaultSettingProperty(1.0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.GAMMA", "ColorAdjustmentSettings.PREVIEW_DIRTY")

    /**
     * Every property from here down follows the same pattern: default 0, the PRIMITIVE revert
     * strategy, true, its own key and the PREVIEW_DIRTY key that all thirteen properties share.
     */
    var blacks by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.BLACKS", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var whites by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.WHITES", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var shadow by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.SHADOW", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var clarity by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.CLARITY", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var exposure by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.EXPOSURE", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var contrast by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.CONTRAST", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var highlight by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.HIGHLIGHT", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var sharpness by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.SHARPNESS", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var saturation by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.SATURATION", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var brightness by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.BRIGHTNESS", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var temperature by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.TEMPERATURE", "ColorAdjustmentSettings.PREVIEW_DIRTY")
    var vignette by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true,
            "ColorAdjustmentSettings.VIGNETTE", "ColorAdjustmentSettings.PREVIEW_DIRTY")

    /** [shadow] and [highlight] under the names the adjustment panel uses. */
    var shadows: Float
        get() = shadow
        set(value) { shadow = value }
    /**
     * Like shadows, reads and writes go straight to highlight, so both names always see the same
     * value.
     */
    var highlights: Float
        get() = highlight
        set(value) { highlight = value }

    /**
     * Marked final so subclasses cannot change it; the answer comes from checkPermission for the
     * ADJUSTMENTS feature.
     */
    final override fun isAdjustmentsRequired() = checkPermission(ToolFeature.ADJUSTMENTS)

    /**
     * Reset setting to default values.
     */
    fun resetToDefaults() {
        // Each value must match the default passed to its delegate above; changing a default in
        // one place but not the other leaves that setting off its starting value after a reset.
        // Each assignment goes through the delegated setter, not a raw field.
        gamma = 1.0f
        blacks = 0f
        whites = 0f
        shadow = 0f
        clarity = 0f
        exposure = 0f
        contrast = 0f
        highlight = 0f
        sharpness = 0f
        saturation = 0f
        brightness = 0f
        temperature = 0f
        vignette = 0f
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorAdjustmentSettings> = object : Parcelable.Creator<ColorAdjustmentSettings> {
            override fun createFromParcel(source: Parcel): ColorAdjustmentSettings = ColorAdjustmentSettings(source)
            // Returns an array of the requested size with every slot null, so a size of 3 gives
            // three null entries.
            override fun newArray(size: Int): Array<ColorAdjustmentSettings?> = arrayOfNulls(size)
        }
    }

}
