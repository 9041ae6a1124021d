/*
 * Holds the overlay tool's state (which OverlayAsset is shown, its BlendMode2 and an intensity),
 * each kept in an ImglySettings.DefaultSettingProperty delegate that the accessors below read and
 * write through. Intensity is read-only as a property and is written only through
 * setOverlayIntensity, which clamps it. Availability follows the OVERLAY tool feature, and
 * createLayer hands the layer list an OverlayLayer bound to these settings. The CREATOR rebuilds
 * instances from a Parcel through the protected constructor.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.layer.OverlayLayer
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.constant.BlendMode2
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.utils.FloatClamp

open class OverlaySettings : AbsLayerSettings {

    /**
     * Starts at OverlayAsset.NONE; like the other two delegates, it is given the value's class
     * object and a string argument alongside the default.
     */
    private val assetDelegate = ImglySettings.DefaultSettingProperty<OverlayAsset>(OverlayAsset.NONE, OverlayAsset::class.java, RevertStrategy.PRIMITIVE, useUiStateAsTransaction = true, arguments = *arrayOf("OverlaySettings.BACKDROP"))
    private val blendModeDelegate = ImglySettings.DefaultSettingProperty<BlendMode2>(BlendMode2.NORMAL, BlendMode2::class.java, RevertStrategy.PRIMITIVE, useUiStateAsTransaction = true, arguments = *arrayOf("OverlaySettings.BLEND_MODE"))
    /**
     * The default intensity is 0.5, and Float::class.javaObjectType is the boxed java.lang.Float
     * class because the generic delegate holds the value as an object.
     */
    private val intensityDelegate = ImglySettings.DefaultSettingProperty<Float>(0.5f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, useUiStateAsTransaction = true, arguments = *arrayOf("OverlaySettings.INTENSITY"))

    val overlayIntensity: Float
        get() = intensityDelegate.getValue(this, this::overlayIntensity)

    val settingsKey: String?
        get() = null

    val defaultOpacity: Float
        get() = 1f

    val supportsTransform: Boolean
        get() = true

    val titleResource: Int?
        get() = null

    /**
     * This is a getter, so every read builds a new OverlayLayer and each createLayer call returns
     * a separate instance.
     */
    val overlayLayer: OverlayLayer
        get() = OverlayLayer(settingsHandler, this)

    override fun createLayer(): OverlayLayer = overlayLayer

    /**
     * Whether the overlay feature is enabled
     *
     * @return layer is enabled
     */
    val isLayerAvailable: Boolean
        get() = isFeatureEnable(ToolFeature.OVERLAY)

    /**
     * Final, so subclasses cannot override isAvailable itself.
     */
    final override fun isAvailable() = isLayerAvailable

    var blendMode: BlendMode2
        get() = blendModeDelegate.getValue(this, this::blendMode)
        set(value) = blendModeDelegate.setValue(this, this::blendMode, value)

    /**
     * Returns the currently used overlay asset.
     */
    var overlayAsset: OverlayAsset
        get() = assetDelegate.getValue(this, this::overlayAsset)
        set(value) = assetDelegate.setValue(this, this::overlayAsset, value)

    /**
     * Sets the intensity of the overlay effect.
     *
     * @param intensity the overlay intensity, clamped to [0,1]
     */
    fun setOverlayIntensity(intensity: Float) {
        // Values are clamped before storing, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        intensityDelegate.setValue(this, this::overlayIntensity, FloatClamp.clamp(intensity, 0f, 1f))
    }

    /** [overlayAsset], [blendMode] and [overlayIntensity] under the names the overlay panel uses. */
    fun getOverlayAsset2(): OverlayAsset = overlayAsset

    fun getBlendMode2(): BlendMode2 = blendMode

    fun getOverlayIntensity2(): Float = overlayIntensity

    /** Tells the layer list that the preview needs a refresh after the panel's changes. */
    fun notifyChanged() = refreshLayer()

    constructor() : super() {}

    /**
     * Protected, so outside code restores instances through CREATOR.
     */
    protected constructor(parcel: Parcel) : super(parcel) {}

    companion object {

        /**
         * Used to create settings from parcel
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OverlaySettings> = object : Parcelable.Creator<OverlaySettings> {
            override fun createFromParcel(source: Parcel): OverlaySettings {
                return OverlaySettings(source)
            }

            override fun newArray(size: Int): Array<OverlaySettings?> {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                return arrayOfNulls(size)
            }
        }
    }
}
