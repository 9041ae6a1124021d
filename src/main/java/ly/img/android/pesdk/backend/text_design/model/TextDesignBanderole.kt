/*
 * Holds a text-design banderole: a background image, the font used with it, and insets given as
 * fractions, which scaleInsets turns into absolute values for a given scale. Instances pass
 * through Parcels, where the Parcel constructor reads fields in the same order writeToParcel
 * writes them, and the companion supplies ready-made presets.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.kotlin_extension.KParcelable

import com.quanetia.magtapp.R

class TextDesignBanderole(
    val image: ImageSource,
    val fontId: String,
    private val relativeInsets: MultiRect
) :
    KParcelable {

    /**
     * Example: a left inset of 0.2 with scale 500 gives 100; the multiply runs on the rect from
     * obtainCopy, so relativeInsets itself is not multiplied.
     */
    fun scaleInsets(scale: Float): MultiRect = MultiRect.obtainCopy(relativeInsets).multiply(scale)

    // <editor-fold defaultstate="collapsed" desc="Parcelable">
    constructor(p: Parcel) : this(
        image = p.readParcelable<ImageSource>(ImageSource::class.java.classLoader)!!,
        fontId = p.readString()!!,
        relativeInsets = p.readParcelable<MultiRect>(MultiRect::class.java.classLoader)!!
    )


    /**
     * The write order image, fontId, relativeInsets must match the read order in the Parcel
     * constructor, whose !! throws if any value reads back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, 0)
        dest.writeString(fontId)
        dest.writeParcelable(relativeInsets, 0)
    }

    /**
     * Equal only when image, fontId and relativeInsets all compare equal, the same fields hashCode
     * combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextDesignBanderole) return false

        if (image != other.image) return false
        if (fontId != other.fontId) return false
        if (relativeInsets != other.relativeInsets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + fontId.hashCode()
        result = 31 * result + relativeInsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextDesignBanderole(image=$image, fontId=$fontId, relativeInsets=$relativeInsets)"
    }

    companion object {
        @JvmField
        val small = TextDesignBanderole(
            image = ImageSource.create(R.drawable.design_asset_banderole_small),
            fontId = "imgly_font_campton_bold",
            relativeInsets = MultiRect.obtain().apply {
                // Top and bottom are 0.05 and left and right are 0.2, the same values celebrate01
                // and celebrate02 use.
                setTop(0.05f)
                setLeft(0.2f)
                setBottom(0.05f)
                setRight(0.2f)
            }
        )
        @JvmField
        val blackBackground = TextDesignBanderole(
            image = ImageSource.create(R.drawable.design_asset_black_background),
            fontId = "imgly_font_campton_bold",
            relativeInsets = MultiRect.obtain().apply {
                // This preset uses a uniform 0.05 on every side, unlike the 0.2 left and right of
                // the other presets.
                setTop(0.05f)
                setLeft(0.05f)
                setBottom(0.05f)
                setRight(0.05f)
            }
        )
        @JvmField
        val celebrate01 = TextDesignBanderole(
            image = ImageSource.create(R.drawable.design_asset_celebrate_01),
            fontId = "imgly_font_rasa_500",
            relativeInsets = MultiRect.obtain().apply {
                setTop(0.05f)
                setLeft(0.2f)
                setBottom(0.05f)
                setRight(0.2f)
            }
        )
        @JvmField
        val celebrate02 = TextDesignBanderole(
            image = ImageSource.create(R.drawable.design_asset_celebrate_02),
            fontId = "imgly_font_rasa_500",
            relativeInsets = MultiRect.obtain().apply {
                setTop(0.05f)
                setLeft(0.2f)
                setBottom(0.05f)
                setRight(0.2f)
            }
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignBanderole> =
            object : Parcelable.Creator<TextDesignBanderole> {
                override fun createFromParcel(source: Parcel): TextDesignBanderole =
                    TextDesignBanderole(source)

                override fun newArray(size: Int): Array<TextDesignBanderole?> = arrayOfNulls(size)
            }
    }
    // </editor-fold>
}
