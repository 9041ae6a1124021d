/*
 * Holds the brush tool's size, hardness, optional color and painting as registered settings of a
 * layer. createLayer builds a BrushPaintLayer around the attached state handler, so
 * attachToHandler must run before it. createBrush copies the current values into a new Brush. The
 * settings need storage only while the painting holds at least one entry.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.brush.models.Brush
import ly.img.android.pesdk.backend.brush.models.Painting
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.layer.BrushPaintLayer
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

open class BrushSettings : AbsLayerSettings {

    var brushSize by registerSetting("BrushSettings.SIZE", 0.05f)
    var brushHardness by registerSetting("BrushSettings.HARDNESS", 0.5f)
    /**
     * Kept nullable so "no color chosen" differs from any real color: hasBrushColor tests for
     * null, and currentBrushColor then falls back to DEFAULT_BRUSH_COLOR.
     */
    private var brushColorValue by registerSetting<Int?>("BrushSettings.COLOR")
    var painting by registerSetting(Painting(), RevertStrategy.REVERTIBLE_INTERFACE)
        private set


    /**
     * Only this public constructor assigns a fresh Painting; the parcel constructor keeps the
     * registered values read from the parcel.
     */
    constructor() {
        painting = Painting()
    }

    protected constructor(parcel: Parcel) : super(parcel)

    final override fun isAvailable() = isFeatureEnable(ToolFeature.BRUSH)
    override fun getAspectRatio() = 1f
    override fun isPreviewable() = true
    override fun getTitle() = "imgly_tool_brush"
    fun getLayerScaleFactor(): Int? = 2
    override fun requiresStorage() = painting.value.size > 0

    /**
     * stateHandler!! throws a NullPointerException if this runs before attachToHandler has set the
     * handler.
     */
    override fun createLayer(): Layer = BrushPaintLayer(stateHandler!!, this)

    override fun attachToHandler(stateHandler: StateHandler) {
        super.attachToHandler(stateHandler)
        // Runs after super so the handler is already set when attach listeners react.
        notifyAttached()
    }

    open fun hasBrushColor() = brushColorValue != null
    var currentBrushColor: Int
        get() = when (val color = brushColorValue) {
            null -> DEFAULT_BRUSH_COLOR
            else -> color
        }
        set(value) {
            brushColorValue = value
        }

    /**
     * Size and hardness are widened to Double, and the color goes through currentBrushColor, so an
     * unset color uses the default.
     */
    fun createBrush() = Brush(brushSize.toDouble(), brushHardness.toDouble(), currentBrushColor)

    companion object {
        /** Color used while no brush color is set. */
        @JvmField
        var DEFAULT_BRUSH_COLOR = -1
        // Mutable and shared by all instances: reassigning it changes the color of every
        // BrushSettings that has no color of its own.
        @JvmField
        val CREATOR: Parcelable.Creator<BrushSettings> = object : Parcelable.Creator<BrushSettings> {
            override fun createFromParcel(source: Parcel) = BrushSettings(source)
            override fun newArray(size: Int) = arrayOfNulls<BrushSettings>(size)
        }
    }
}
