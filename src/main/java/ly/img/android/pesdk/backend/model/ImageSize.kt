package ly.img.android.pesdk.backend.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * This is a class to define image sizes.
 */
class ImageSize : Parcelable {

    /**
     * The color config for the image object (Bitmap)
     */
    @JvmField
    val config: Bitmap.Config

    /**
     * Real with of the image
     */
    @JvmField
    val realWidth: Int

    /**
     * Real height of the image
     */
    @JvmField
    var realHeight: Int

    /**
     * The rotation of the image. If it is 90 or 270 degree the [width] and [height] will be swapped
     */
    private val rotation: Int

    /**
     * Width of the image. Same as width, if rotation is 0 or 180 degrees.
     * Same as height, if rotation is 90 or 270 degrees.
     */
    @JvmField
    val width: Int

    /**
     * Height of the image. Same as height, if rotation is 0 or 180 degrees.
     * Same as width, if rotation is 90 or 270 degrees.
     */
    @JvmField
    val height: Int

    /**
     * This is the aspectRatio of the image
     */
    val aspectRatio: Float
        get() = if (isEmpty()) {
            // An empty size reports 1 so callers never divide by a zero height.
            1f
        } else {
            // Example: 1920 x 1080 gives about 1.778.
            width.toFloat() / height.toFloat()
        }

    constructor(
            realWidth: Int,
            realHeight: Int,
            config: Bitmap.Config = Bitmap.Config.ARGB_8888,
            rotation: Int = 0
    ) {
        this.realWidth = realWidth
        this.realHeight = realHeight
        this.rotation = rotation
        // Example: real 4000 x 3000 with rotation 90 or 270 gives width 3000, height 4000. A
        // negative rotation such as -90 leaves a remainder of -90, so it does not swap.
        if (rotation % 180 == 90) {
            width = realHeight
            height = realWidth
        } else {
            width = realWidth
            height = realHeight
        }
        this.config = config
    }

    constructor(width: Int, height: Int) : this(width, height, Bitmap.Config.ARGB_8888)

    constructor(width: Int, height: Int, config: Bitmap.Config) : this(width, height, config, 0)

    constructor(size: IntArray) : this(size, Bitmap.Config.ARGB_8888)

    constructor(size: IntArray, config: Bitmap.Config) : this(size, config, 0)

    /**
     * The first element is the width and the second the height; an array shorter than two throws.
     */
    constructor(size: IntArray, config: Bitmap.Config, rotation: Int) : this(size[0], size[1], config, rotation)

    @Suppress("unused")
    constructor(width: Int, height: Int, rotation: Int) : this(width, height, Bitmap.Config.ARGB_8888, rotation)

    constructor(size: IntArray, rotation: Int) : this(size, Bitmap.Config.ARGB_8888, rotation)

    fun isEmpty() = width <= 0 || height <= 0

    /**
     * Compares only the oriented width, height and config, so sizes that differ in real size or
     * rotation but match in orientation are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ImageSize

        if (width != other.width) return false
        if (height != other.height) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageSize(width=$width, height=$height, realWidth=$realWidth, realHeight=$realHeight, rotation=$rotation, config=$config)"
    }

    /*################ PARCELABLE ################*/

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read order in the Parcel constructor must match this write order.
        dest.writeInt(realWidth)
        dest.writeInt(realHeight)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(rotation)
        // Bitmap.Config is an enum, so it is written as a Serializable and cast back on read.
        dest.writeSerializable(config)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) {
        realWidth = parcel.readInt()
        realHeight = parcel.readInt()
        width = parcel.readInt()
        height = parcel.readInt()
        rotation = parcel.readInt()
        config = parcel.readSerializable() as Bitmap.Config
    }


    companion object {
        @JvmField
        val ZERO = ImageSize(0, 0)
        /**
         * No limit: by default a video is exported in the size it was loaded with.
         */
        @JvmField
        val DEFAULT_VIDEO_EXPORT_SIZE = ZERO
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSize> = object : Parcelable.Creator<ImageSize> {
            override fun createFromParcel(source: Parcel): ImageSize {
                return ImageSize(source)
            }

            override fun newArray(size: Int): Array<ImageSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
