// Stand-in for img.ly's TransformSettings (PESDK runtime, not served; the tree has no copy): the
// settings of the crop/rotate tool. Only what the app's callers in the build read is here: the
// rect of the loaded image, which the preview's pan and zoom are measured against; and the crop: the
// crop rect in image pixels (the whole image until one is set), its aspect, the rotation and the
// horizontal flip, each sending its TransformSettings event when it changes.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.chunk.Transformation
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

open class TransformSettings : ImglySettings {
    constructor() : super()

    protected constructor(parcel: Parcel) : super(parcel)

    /** The loaded image's rect at 0, 0 in image pixels (pooled; the caller recycles it). */
    fun obtainImageRect(): MultiRect {
        val size = getStateByClass(LoadState::class.java).size
        return MultiRect.obtainFromInts(0, 0, size?.width ?: 0, size?.height ?: 0)
    }

    /**
     * Whether the image's crop misses a ratio the editor forces. No crop ratio is forced in this
     * stand-in (any crop it holds was set freely), so the crop always matches.
     */
    fun hasUnmatchedCrop(): Boolean = false

    /** The image rect mapped by the transformation (pooled; the caller recycles it). */
    fun obtainImageRect(transformation: Transformation): MultiRect {
        val rect = obtainImageRect()
        transformation.mapRect(rect)
        return rect
    }

    /** The crop rect mapped by the transformation (pooled; the caller recycles it). */
    fun obtainCropRect(transformation: Transformation): MultiRect = obtainTransformedCropRect(transformation)


    /** The crop in image pixels as left, top, right, bottom; null is the whole image. */
    private var cropValue by DefaultSettingProperty<FloatArray?>(null, FloatArray::class.java, RevertStrategy.CLONE_REVERT, true, "TransformSettings.CROP_RECT")

    private var aspectValue by DefaultSettingProperty(CropAspectAsset.FREE_CROP, CropAspectAsset::class.java, RevertStrategy.PRIMITIVE, true, "TransformSettings.ASPECT")

    private var rotationValue by DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true, "TransformSettings.ROTATION")

    private var horizontalFlipValue by DefaultSettingProperty(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true, "TransformSettings.HORIZONTAL_FLIP")

    /** The straightening angle in degrees. */
    var rotation: Float
        get() = rotationValue
        set(value) {
            rotationValue = value
        }

    fun isHorizontalFlipped(): Boolean = horizontalFlipValue

    /** Upside down: a vertical flip is a horizontal flip with a half turn. */
    val isVerticalFlipped: Boolean
        get() = horizontalFlipValue && ((rotationValue % 360f) + 360f) % 360f == 180f

    fun setHorizontalFlipped(flipped: Boolean) {
        horizontalFlipValue = flipped
    }

    /** The crop's aspect (the free crop until one is set). */
    fun getCropAspect(): CropAspectAsset = aspectValue

    fun getAspectAsset(): CropAspectAsset = aspectValue

    fun hasFixedAspect(): Boolean = !aspectValue.isFreeCrop

    /** Sets the aspect; a fixed aspect fits the crop to it, as large as it fits, on the same centre. */
    fun setAspect(aspect: CropAspectAsset) {
        aspectValue = aspect
        if (!aspect.isFreeCrop) {
            val crop = obtainCropRect()
            val image = obtainImageRect()
            val ratio = aspect.aspect.toFloat()
            var width = image.width()
            var height = width / ratio
            if (height > image.height()) {
                height = image.height()
                width = height * ratio
            }
            val centerX = crop.centerX().coerceIn(image.left + width / 2f, image.right - width / 2f)
            val centerY = crop.centerY().coerceIn(image.top + height / 2f, image.bottom - height / 2f)
            crop.set(centerX - width / 2f, centerY - height / 2f, centerX + width / 2f, centerY + height / 2f)
            setCropRect(crop)
            crop.recycle()
            image.recycle()
        }
    }

    /** The crop rect in image pixels (pooled; the caller recycles it). */
    fun obtainCropRect(): MultiRect {
        val crop = cropValue ?: return obtainImageRect()
        return MultiRect.obtainFromFloats(crop[0], crop[1], crop[2], crop[3])
    }

    /** The crop rect mapped by the transformation (pooled; the caller recycles it). */
    fun obtainTransformedCropRect(transformation: Transformation): MultiRect {
        val rect = obtainCropRect()
        transformation.mapRect(rect)
        return rect
    }

    /** Takes the rect (in image pixels) as the crop. */
    fun setCropRect(rect: MultiRect) {
        cropValue = floatArrayOf(rect.left, rect.top, rect.right, rect.bottom)
    }

    private var turnValue by DefaultSettingProperty(0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true, "TransformSettings.ROTATION")

    /** Whether the transform tool's panel is open. */
    var isTransformPanelActive = false
        private set

    fun setTransformPanelActive(active: Boolean) {
        isTransformPanelActive = active
    }

    /** The image's turn in quarter turns, 0, 90, 180 or 270 degrees counter-clockwise. */
    fun getOrientation(): Int = turnValue

    /** The panel's first button: turns the image a quarter turn counter-clockwise. */
    fun firstButtonAction() {
        turnValue = (turnValue + 90) % 360
    }

    /** The panel's second button: mirrors the image horizontally. */
    fun secondButtonAction() {
        horizontalFlipValue = !horizontalFlipValue
    }

    /** Back to the whole image, unrotated, unflipped, with a free aspect. */
    fun resetCrop() {
        aspectValue = CropAspectAsset.FREE_CROP
        rotationValue = 0f
        horizontalFlipValue = false
        turnValue = 0
        cropValue = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransformSettings> = object : Parcelable.Creator<TransformSettings> {
            override fun createFromParcel(source: Parcel): TransformSettings = TransformSettings(source)

            override fun newArray(size: Int): Array<TransformSettings?> = arrayOfNulls(size)
        }
    }
}
