// Stand-in for img.ly's TransformSettings (PESDK runtime, not served; the tree has no copy): the
// settings of the crop/rotate tool. Only what the app's callers in the build read is here: the
// rect of the loaded image, which the preview's pan and zoom are measured against.
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.chunk.MultiRect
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
     * stand-in (it holds no crop), so the crop always matches.
     */
    fun hasUnmatchedCrop(): Boolean = false

    /** The image rect mapped by the transformation (pooled; the caller recycles it). */
    fun obtainImageRect(transformation: Transformation): MultiRect {
        val rect = obtainImageRect()
        transformation.mapRect(rect)
        return rect
    }

    /**
     * The crop rect mapped by the transformation (pooled; the caller recycles it). No crop is kept
     * here, so it is the whole image rect.
     */
    fun obtainCropRect(transformation: Transformation): MultiRect {
        val rect = obtainImageRect()
        transformation.mapRect(rect)
        return rect
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransformSettings> = object : Parcelable.Creator<TransformSettings> {
            override fun createFromParcel(source: Parcel): TransformSettings = TransformSettings(source)

            override fun newArray(size: Int): Array<TransformSettings?> = arrayOfNulls(size)
        }
    }
}
