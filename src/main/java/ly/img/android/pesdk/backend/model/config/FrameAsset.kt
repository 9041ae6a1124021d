package ly.img.android.pesdk.backend.model.config

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.MathContext
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.utils.DecimalHolder
import ly.img.android.pesdk.backend.model.chunk.RectRecycler

open class FrameAsset : AbstractAsset {
    val uniqueId: Int

    val scale: Float

    /**
     * PatchFrame on this Asset
     */
    var customPatch: CustomPatchFrameAsset? = null
        private set

    /**
     * Is frame Empty.
     *
     * @return `true` if the frame empty, otherwise `false`
     */
    open val isPlaceholder: Boolean
        get() = frameSource == null && customPatch == null

    override val assetClass: Class<out AbstractAsset>
        get() = FrameAsset::class.java

    private val cropAspect: CropAspectAsset?

    /**
     * The image Source of the Frame
     */
    val frameSource: ImageSource?

    private val flippable: Boolean
    /**
     * The image Source of the Overlay
     */
    val overlaySource: ImageSource?
    /**
     * This returns `true` if frame is opaque.
     *
     * @return `true` if frame is opaque
     */
    private val opaque: Boolean
    private var frameRect: Rect? = null
    private var imageLimit: Rect? = null

    open val isFreeAspect: Boolean
        get() = cropAspect == null || cropAspect.isFreeCrop

    open val isUnbounded: Boolean
        get() = customPatch != null || isPlaceholder

    @JvmOverloads
    constructor(id: String, patch: CustomPatchFrameAsset?, scale: Float, flippable: Boolean = false) : this(id, patch, scale, flippable, Int.MIN_VALUE)

    private constructor(id: String, patch: CustomPatchFrameAsset?, scale: Float, flippable: Boolean, uniqueId: Int) : super(id) {
        frameSource = null
        cropAspect = null
        overlaySource = null
        customPatch = patch
        this.flippable = flippable
        this.scale = scale
        opaque = false
        this.uniqueId = uniqueId
    }

    /*############ PARCELABLE ############*/
    protected constructor(parcel: Parcel) : super(parcel) {
        // The read order must match writeToParcel exactly.
        opaque = parcel.readByte() != 0.toByte()
        frameSource = parcel.readParcelable(ImageSource::class.java.classLoader)
        overlaySource = parcel.readParcelable(ImageSource::class.java.classLoader)
        cropAspect = parcel.readParcelable(CropAspectAsset::class.java.classLoader)
        imageLimit = parcel.readParcelable(Rect::class.java.classLoader)
        uniqueId = parcel.readInt()
        customPatch = parcel.readParcelable(CustomPatchFrameAsset::class.java.classLoader)
        scale = parcel.readFloat()
        flippable = parcel.readInt() != 0
        frameRect = parcel.readParcelable(Rect::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as FrameAsset

        if (uniqueId != other.uniqueId) return false
        if (frameSource != null && frameSource != other.frameSource || frameSource == null && other.frameSource != null) return false
        if (overlaySource != null && overlaySource != other.overlaySource || overlaySource == null && other.overlaySource != null) return false

        if (scale != other.scale) return false

        // custom patch
        if (customPatch != other.customPatch) return false

        return true
    }

    override fun hashCode(): Int {
        return uniqueId
    }

    /**
     * Returns the aspect ratio of this asset.
     * This might be the specify aspect for the current crop mode.
     * Otherwise it will return the ratio of the image.
     */
    open val ratio: BigDecimal? get() = if (isUnbounded) null else cropAspect?.takeIf { !it.isFreeCrop }?.aspect ?: imageRatio

    /**
     * Rounded to 7 significant digits: 1920 / 1080 gives 1.777778. A zero height makes the divide
     * throw ArithmeticException.
     */
    open val imageRatio: BigDecimal get() = getImageLimit().let { BigDecimal(it.width()).divide(BigDecimal(it.height()), MathContext.DECIMAL32) }

    /**
     * Computed once and cached. Without a frame source the size is ZERO, giving a rect from 0,0 to
     * 0,0.
     */
    open fun getFrameRect(): Rect = frameRect ?: (frameSource?.size ?: ImageSize.ZERO).let { RectRecycler.obtain(0, 0, it.width, it.height) }.also { frameRect = it }

    /**
     * Without a stored limit this caches and returns the same Rect object as the frame rect.
     */
    open fun getImageLimit() = imageLimit ?: getFrameRect().also { imageLimit = it }

    open fun isFlippable() = flippable


    open fun isOpaque(): Boolean = opaque


    /**
     * The same crop aspect object, including both being null, counts as a match. A null asset
     * otherwise never matches.
     */
    open fun hasSameRatio(asset: CropAspectAsset?): Boolean {
        if (this.cropAspect === asset) {
            return true
        }
        if (asset != null) {
            val decimal = asset.aspect
            // When ratio is null, because the frame is unbounded, the delta is 0 and any aspect
            // matches.
            val ratioDelta = decimal.subtract(ratio ?: asset.aspect).abs()
            // Example: aspects 1.7778 and 1.7772 differ by 0.0006, within the default TOLERANCE of
            // 0.001.
            return DecimalHolder.of(ratioDelta).isAtMost(BigDecimal(TOLERANCE))
        }
        return false
    }

    /** Whether this is the NONE frame or a frame without any image. */
    open fun isNone(): Boolean = id == NONE.id || isPlaceholder

    /** Whether the frame fits every crop aspect (a patch frame, none, or a free-aspect frame). */
    open fun isAlwaysCompatible(): Boolean = isUnbounded || isFreeAspect

    /** Whether the frame fits the crop aspect. */
    open fun isCompatible(aspect: CropAspectAsset?): Boolean = hasSameRatio(aspect)

    /** Whether the frame gives its own scale (the side thickness relative to the image). */
    open fun hasDefaultScale(): Boolean = scale > 0f

    open fun getDefaultScale(): Float = scale

    /** Frames of one group (the same frame in several aspects) share their unique id. */
    open fun getGroupId(): Int = uniqueId

    /*############ Parcelable ############*/

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeByte((if (opaque) 1 else 0).toByte())
        dest.writeParcelable(frameSource, flags)
        dest.writeParcelable(overlaySource, flags)
        dest.writeParcelable(cropAspect, flags)
        // The cached imageLimit and frameRect travel with the asset, so a restored copy keeps the
        // rects computed before it was written.
        dest.writeParcelable(imageLimit, flags)
        dest.writeInt(uniqueId)
        dest.writeParcelable(customPatch, flags)
        dest.writeFloat(scale)
        dest.writeInt(if (flippable) 1 else 0)
        dest.writeParcelable(frameRect, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrameAsset> = object : Parcelable.Creator<FrameAsset> {

            override fun createFromParcel(source: Parcel): FrameAsset {
                return FrameAsset(source)
            }

            override fun newArray(size: Int): Array<FrameAsset?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Defines the acceptable variance in crop ratio while knowing that some frame approximately align with selected crop ratios
         */
        @JvmField
        var TOLERANCE = 0.001

        /**
         * Represents the NONE Frame
         */
        @JvmField
        val NONE = FrameAsset("imgly_frame_none", null, 1F)
    }
}
