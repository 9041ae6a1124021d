/*
 * Narrows the equal-width design to the ultra font alone and turns off the random style, because
 * getStyle returns a field that stays null. Its init block runs after the parent's, so the zero
 * rect replaces the parent's 0.1 insets.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import styles.TextStyleBase

open class TextDesignEqualWidthFat: TextDesignEqualWidth {
    constructor() : this(IDENTIFIER3, FONTS3)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    // Never assigned, so getStyle() returns null.
    private var style: TextStyleBase? = null

    /**
     * This overrides the parent's seeded pick, so styleSupplier is not read through this method.
     */
    override fun getStyle(): TextStyleBase? {
        return this.style
    }

    init {
        // Runs after the parent's init block, so all four sides end at zero instead of 0.1.
        this.rect.set(0f, 0f, 0f, 0f)
    }

    companion object {
        @JvmField
        val IDENTIFIER3 = "imgly_text_design_equal_width_fat"

        private val FONTS3 = listOf("imgly_font_ultra")

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignEqualWidthFat> {
            override fun createFromParcel(parcel: Parcel): TextDesignEqualWidthFat {
                return TextDesignEqualWidthFat(parcel)
            }

            override fun newArray(size: Int): Array<TextDesignEqualWidthFat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
