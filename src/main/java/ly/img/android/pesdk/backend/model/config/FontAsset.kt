/*
 * Pairs an asset id with a font path and turns the path into a Typeface only when typeface is
 * first read, through the application context. Parcelling writes the AbstractAsset data first and
 * the path after it. SYSTEM_FONT relies on the empty-path case.
 */
package ly.img.android.pesdk.backend.model.config

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.App

/**
 * A font of the editor's text tools: an id and the path of its file under the app's assets.
 * An empty path stands for the system's default typeface.
 */
class FontAsset : AbstractAsset {

    /**
     * The font file's path in the app's assets, e.g. "fonts/imgly_font_ultra.ttf".
     */
    val fontPath: String

    constructor(id: String, fontPath: String) : super(id) {
        this.fontPath = fontPath
    }

    /**
     * Loaded from the assets on first use; the file is read once per asset.
     */
    val typeface: Typeface by lazy {
        // Any other path goes to Typeface.createFromAsset. If that throws, lazy keeps no value and
        // tries again on the next read.
        if (fontPath.isEmpty()) Typeface.DEFAULT
        else Typeface.createFromAsset(App.getAppContext().assets, fontPath)
    }

    override val assetClass: Class<out AbstractAsset>
        get() = FontAsset::class.java

    private constructor(parcel: Parcel) : super(parcel) {
        // Read after super(parcel) to mirror writeToParcel. The !! fails here if the parcel holds
        // a null string.
        fontPath = parcel.readString()!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(fontPath)
    }

    companion object {
        /**
         * The system's default font; it needs no file.
         */
        @JvmField
        val SYSTEM_FONT = FontAsset("imgly_font_system", "")

        /**
         * The text the font lists show in each font.
         */
        @JvmField
        val PREVIEW_TEXT = "Aa"

        /**
         * The font last chosen in the text tool; a new text starts with it.
         */
        @JvmField
        var lastFont: FontAsset? = null

        @JvmField
        val CREATOR: Parcelable.Creator<FontAsset> = object : Parcelable.Creator<FontAsset> {
            override fun createFromParcel(source: Parcel) = FontAsset(source)
            override fun newArray(size: Int) = arrayOfNulls<FontAsset>(size)
        }
    }
}
