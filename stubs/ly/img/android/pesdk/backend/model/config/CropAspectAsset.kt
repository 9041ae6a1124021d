// Stand-in for img.ly's CropAspectAsset (PESDK config class, not served): a crop ratio given as
// width : height, or the free crop that keeps no ratio.
package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.MathContext

class CropAspectAsset : AbstractAsset {
    private val aspectWidth: Int
    private val aspectHeight: Int
    /** The fourth value callers give; kept and parcelled as it is. */
    private val cropOnly: Boolean

    constructor(id: String, aspectWidth: Int, aspectHeight: Int, cropOnly: Boolean) : super(id) {
        this.aspectWidth = aspectWidth
        this.aspectHeight = aspectHeight
        this.cropOnly = cropOnly
    }

    private constructor(parcel: Parcel) : super(parcel) {
        aspectWidth = parcel.readInt()
        aspectHeight = parcel.readInt()
        cropOnly = parcel.readByte() == 1.toByte()
    }

    override val assetClass: Class<out AbstractAsset>
        get() = CropAspectAsset::class.java

    /** A free crop has no width or height. */
    val isFreeCrop: Boolean
        get() = aspectWidth <= 0 || aspectHeight <= 0

    fun getAspectWidth(): Int = aspectWidth

    fun getAspectHeight(): Int = aspectHeight

    /** width / height; throws for the free crop, which has no ratio. */
    val aspect: BigDecimal
        get() = BigDecimal(aspectWidth).divide(BigDecimal(aspectHeight), MathContext.DECIMAL64)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(aspectWidth)
        dest.writeInt(aspectHeight)
        dest.writeByte((if (cropOnly) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val FREE_CROP = CropAspectAsset("imgly_crop_free", -1, -1, false)

        @JvmField
        val CREATOR: Parcelable.Creator<CropAspectAsset> = object : Parcelable.Creator<CropAspectAsset> {
            override fun createFromParcel(source: Parcel) = CropAspectAsset(source)
            override fun newArray(size: Int) = arrayOfNulls<CropAspectAsset>(size)
        }
    }
}
