/*
 * Asset that carries one BlendMode2. It is parceled as the base fields followed by the mode's
 * ordinal, and the CREATOR rebuilds it through the protected Parcel constructor.
 */
package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.BlendMode2

/**
 * This is an example of an custom asset with additional data and type.
 */
open class BlendModeAsset : AbstractAsset {

    /**
     * The blend mode of this asset
     */
    val mode: BlendMode2

    override val assetClass: Class<out AbstractAsset>
        get() = BlendModeAsset::class.java

    constructor(id: String, mode: BlendMode2) : super(id) {
        this.mode = mode
    }

    /**
     * Only the class and mode are compared, not id, so two assets with different ids and the same
     * mode are equal, and hashCode matches this by hashing mode alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as BlendModeAsset

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }


    /*############ PARCELABLE ############*/

    protected constructor(parcel: Parcel) : super(parcel) {
        // A value of -1 maps to NORMAL, and any other value indexes values(), so an ordinal out of
        // range throws. writeToParcel never writes -1, since ordinals start at 0.
        when (val i = parcel.readInt()) {
            -1 -> mode = BlendMode2.NORMAL
            else -> mode = BlendMode2.values()[i]
        }
    }

    /**
     * The base fields come first and the ordinal last, the same order the Parcel constructor reads
     * them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(mode.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BlendModeAsset> = object : Parcelable.Creator<BlendModeAsset> {
            override fun createFromParcel(source: Parcel): BlendModeAsset {
                return BlendModeAsset(source)
            }

            override fun newArray(size: Int): Array<BlendModeAsset?> {
                @Suppress("UNCHECKED_CAST")
                return arrayOfNulls<BlendModeAsset?>(size)
            }
        }
    }


}
