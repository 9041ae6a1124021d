/*
 * Describes a color filter driven by a lookup-table image, laid out as a grid of columns by rows
 * tiles inside a square texture. The texture edge length may be unknown (-1). It is then filled in
 * lazily from the image, either through the textureSize getter off the main thread or when
 * lutBitmap decodes the image. Parcel writing and reading share a fixed field order, and equality
 * and hashing use only the grid shape and the image source.
 */
package ly.img.android.pesdk.backend.filter

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.utils.ThreadUtils

open class LutColorFilterAsset : FilterAsset, FilterAsset.IntensityAdjustable {
    override val maxIntensity: Float = MAX_INTENSITY
    override val minIntensity: Float = MIN_INTENSITY

    // -1 means the size is taken from the LUT image once known; it is not read on the main thread.
    var textureSize = -1
        get() {
            if (field == -1) {
                if (ThreadUtils.isMainThread()) {
                    return field
                }
                // The width is cached in the field, so later calls return it without consulting
                // the image source again.
                field = lutImageSource.size.width
            }
            return field
        }
        private set

    private val lutImageSource: ImageSource
    val columns: Int
    val rows: Int

    protected constructor(`in`: Parcel) : super(`in`) {
        this.columns = `in`.readInt()
        this.rows = `in`.readInt()
        this.textureSize = `in`.readInt()
        // The image source is read last, after the three ints, matching writeToParcel; a null
        // entry fails the non-null assertion.
        this.lutImageSource = `in`.readParcelable<Parcelable>(ImageSource::class.java.getClassLoader())!! as ImageSource
    }

    constructor(id: String?, lutImageSource: ImageSource, columns: Int, rows: Int, textureSize: Int) : super(id!!) {
        this.lutImageSource = lutImageSource
        this.columns = columns
        this.rows = rows
        this.textureSize = textureSize

        // A power-of-two test: 512 and 511 gives 0 and passes, while 500 and 499 gives 496 and
        // throws.
        if (textureSize and textureSize - 1 != 0) throw RuntimeException(
            "TextureSize must be pow of 2!: 64, 128, 256, 512, 1024, 2048, 4096"
        )

        // This only logs. For example, a 512 texture allows at most 128 tiles per side, and 16 by
        // 16 tiles (256) is the largest square grid that stays quiet.
        if (columns * rows > 256 || columns > textureSize / 4 || rows > textureSize / 4) {
            Log.i("Lut", "Warning: ColorLut configuration seems to be wrong")
        }
    }


    override val assetClass: Class<out AbstractAsset> get() {
        return FilterAsset::class.java
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as LutColorFilterAsset

        if (columns != that.columns) return false
        if (rows != that.rows) return false
        return lutImageSource == that.lutImageSource
    }

    override fun hashCode(): Int {
        var result = columns
        result = 31 * result + rows
        result = 31 * result + lutImageSource.hashCode()
        return result
    }

    val lutBitmap: Bitmap
        get() {
            // The non-null assertion throws if the source yields no bitmap.
            val lutBitmap: Bitmap = lutImageSource.bitmap!!

            if (this.textureSize == -1) {
                this.textureSize = lutBitmap.width
            }

            if (rows * columns > 256 || columns > this.textureSize / 4 || rows > this.textureSize / 4) {
                Log.i("Lut", "Warning: ColorLut configuration seems to be wrong")
            }

            // A size mismatch is only logged; the bitmap is still returned.
            if (this.textureSize != lutBitmap.width || this.textureSize != lutBitmap.height) {
                Log.e(
                    "Lut",
                    "Error: ColorLut bitmap image size do not match \"textureSize\" configuration. The result will be wrong or in bad quality!"
                )
            }

            return lutBitmap
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(this.columns)
        dest.writeInt(this.rows)
        dest.writeInt(this.textureSize)
        dest.writeParcelable(lutImageSource, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val MIN_INTENSITY = 0.0f
        private val MAX_INTENSITY = 1.0f

        @JvmField
        val CREATOR: Parcelable.Creator<LutColorFilterAsset> = object : Parcelable.Creator<LutColorFilterAsset> {
            override fun createFromParcel(source: Parcel): LutColorFilterAsset {
                return LutColorFilterAsset(source)
            }

            override fun newArray(size: Int): Array<LutColorFilterAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
