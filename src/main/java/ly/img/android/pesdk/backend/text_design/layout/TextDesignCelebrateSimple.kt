/*
 * Extends the celebrate design with a picture placed above the text and a random chance of one
 * masked line. createLines picks an image through imageSupplier, builds an ImageLayout from it,
 * lets the parent build the text lines, and then inserts the image first. createLine forces the
 * rasa font on very short lines. Lines under 13 characters may become masked, but only while no
 * mask is in use and chanceGate allows it. Both random properties are bound to listeners.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import artwork.ImageLayout
import extensions.findAsset
import textlayout.TextLayout

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.FontAsset

import randomness.BooleanProperty
import randomness.ListProperty
import randomness.bindWith
import text.TextDesignAttributes
import text.layout.StringList

import java.util.ArrayList

open class TextDesignCelebrateSimple: TextDesignCelebrate {
    constructor() : this(IDENTIFIER2, FONTS2)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fonts: List<String>) :
        super(identifier, fonts, TextDesignCelebrate.getDefaultBanderoles())

    private var images: List<ImageSource>

    init {
        this.rect.set(0f, 0f, 0f, 0f)
        // Init blocks and property initializers run in source order, so this list is set before
        // imageSupplier is created; the supplier reads it through getImages.
        this.images = listOf(
            ImageLayout.imageOne, ImageLayout.imageTwo, ImageLayout.imageThree
        )
    }

    /**
     * Image choice and the masked-line gate are both bound to the design's seed, so the same seed gives
     * the same images and masks.
     */
    private val imageSupplier: ListProperty<ImageSource> =
        ListProperty { getImages() }.bindWith(listeners)

    private val chanceGate: BooleanProperty = BooleanProperty(2, 1).bindWith(listeners)

    override fun createLine(
        words: StringList, index: Int,
        rectWidth: Float, attributes: TextDesignAttributes
    ): TextLayout {
        // The total character count drives both choices. A 2-character line gets the rasa font and
        // may be masked, while a 13-character line gets neither.
        val charSize = words.totalLength()
        if (charSize < 4) {
            // This writes into the attributes object the caller passed, so the font change stays
            // on that object after this call.
            attributes.font = assetConfig.findAsset(FontAsset::class, "imgly_font_rasa_regular")
        }
        // The gate is read before the condition, so it is drawn for every line whatever its length
        // or mask state.
        val showIt = chanceGate.get()

        return if (charSize < 13 && !this.isMaskUsed && showIt) {
            createLayoutByType(words, TextDesignBlocks.MaskType.masked, rectWidth, attributes)
        } else {
            // Without a mask, the line goes through the parent's TextElement path, including its
            // lower-casing for the two listed fonts.
            super.createLine(words, index, rectWidth, attributes)
        }
    }

    fun getImages(): List<ImageSource> = this.images

    override fun createLines(lines: ArrayList<StringList>, rectWidth: Float): MutableList<TextLayout> {
        // The parent's setAutoSize has an empty body, so this call changes nothing.
        setAutoSize(true)
        val image = imageSupplier.get()
        // The height argument is half the width, so a 1000-wide rect gives a 500 second argument.
        val mark = ImageLayout(rectWidth, 0.5f * rectWidth,
            image, true)
        mark.build()
        val textLayouts = super.createLines(lines, rectWidth)
        // The image goes at index 0, ahead of every text line built by the parent.
        textLayouts.add(0, mark)
        return textLayouts
    }

    companion object {
        @JvmField
        val IDENTIFIER2 = "imgly_text_design_celebrate_simple"

        private val FONTS2 = listOf("imgly_font_amberlight", "imgly_font_rasa_regular")

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignCelebrateSimple> {
            override fun createFromParcel(parcel: Parcel): TextDesignCelebrateSimple {
                return TextDesignCelebrateSimple(parcel)
            }

            override fun newArray(size: Int): Array<TextDesignCelebrateSimple?> {
                return arrayOfNulls(size)
            }
        }
    }
}
