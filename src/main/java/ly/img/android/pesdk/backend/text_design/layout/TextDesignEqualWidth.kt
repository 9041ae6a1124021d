/*
 * A TextDesign that upper-cases the input, sets each line as a TextElement, and lets the petit
 * formal script font appear at most once per layoutText call. petitFormalShown is the shared
 * state: layoutText clears it before delegating, getFontAt sets it on the first script pick, and
 * later picks of that font are swapped for bungee inline. getStyle draws a style from the default
 * TextStyle list through a property bound to randomSource.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import assets.AssetHelper
import elements.TextElement
import elements.TextLayout

import ly.img.android.pesdk.backend.model.config.FontAsset

import randomness.EnumProperty
import randomness.PseudoRandom
import results.LayoutResult
import styles.TextStyle
import styles.TextStyleBase
import text.TextDesignAttributes
import text.layout.StringList

import java.util.Locale

open class TextDesignEqualWidth: TextDesign {
    constructor() : this(IDENTIFIER, FONTS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    init {
        setTextSize(0.025f)
        this.rect.run {
            this.setTop(0.1f)
            this.setLeft( 0.1f)
            this.setBottom(  0.1f)
            this.setRight( 0.1f)
        }
    }

    override fun transformText(inputText: String): String {
        // The default locale is used after the parent's transform, so the capitals can differ
        // between device locales.
        return super.transformText(inputText).uppercase(Locale.getDefault())
    }

    override fun createTextLine(
        words: StringList,
        index: Int, rectWidth: Float,
        attributes: TextDesignAttributes
    ): TextLayout {
        // Lines in the script font go back to lower case after transformText upper-cased the whole
        // input; other fonts keep their capitals.
        val newWords = when (attributes.font.id) {
            "imgly_font_petit_formal_script" -> words.toLowerCaseCopy()
            else -> words
        }
        return TextElement(newWords, rectWidth, attributes = attributes)
    }

    override fun getFontAt(index: Int, words: StringList): FontAsset {
        val font = super.getFontAt(index, words)
        return when (font.id) {
            "imgly_font_petit_formal_script" -> {
                if (petitFormalShown) {
                    AssetHelper.findAsset(context, FontAsset::class, "imgly_font_bungee_inline")
                } else {
                    petitFormalShown = true
                    font
                }
            }
            else -> font
        }
    }

    /**
     * The flag is reset only in layoutText, so getFontAt calls made outside a layout carry it over
     * from the previous one.
     */
    private var petitFormalShown = false

    override fun layoutText(text: String, rectWidth: Float): LayoutResult {
        // Cleared before delegating, so the base layout's getFontAt calls start with the script
        // font still allowed once.
        petitFormalShown = false
        return super.layoutText(text, rectWidth)
    }

    private val styleSupplier: EnumProperty<TextStyle> =
        PseudoRandom.bind(EnumProperty { TextStyle.getDefaultStyles() }, randomSource)

    override fun getStyle(): TextStyleBase? {
        // The style comes from the seeded supplier rather than a fixed value, so it follows
        // randomSource.
        return styleSupplier.next()
    }

    companion object {
        @JvmField
        val IDENTIFIER = "imgly_text_design_equal_width"

        private val FONTS = listOf(
            "imgly_font_ultra",
            "imgly_font_bungee_inline",
            "imgly_font_petit_formal_script")

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignEqualWidth> {
            override fun createFromParcel(parcel: Parcel): TextDesignEqualWidth {
                return TextDesignEqualWidth(parcel)
            }

            override fun newArray(size: Int): Array<TextDesignEqualWidth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
