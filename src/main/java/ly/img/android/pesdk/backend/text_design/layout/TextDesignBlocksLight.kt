/*
 * Builds a text design in which plain TextElement lines sit between two decorative line marks.
 * createLines first lets the base class build the text layouts, then puts a long line before them
 * and a long-and-short line after them. Every mask type produces the same TextElement.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import decorations.LineLayout
import textlayout.TextElement
import textlayout.TextLayout
import text.TextDesignAttributes
import text.layout.StringList

import java.util.ArrayList

open class TextDesignBlocksLight: TextDesignBlocks {
    constructor() : this(IDENTIFIER, FONTS)
    constructor(parcel: Parcel) : super(parcel)
    constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

    /**
     * The type argument is never read: masked and unmasked requests both get a plain TextElement
     * sized to the given width.
     */
    override fun createLayoutByType(words: StringList, type: TextDesignBlocks.MaskType, width: Float,
                            attributes: TextDesignAttributes
    ): TextLayout {
        return TextElement(words, width, attributes = attributes)
    }

    override fun createLines(lines: ArrayList<StringList>, rectWidth: Float): MutableList<TextLayout> {
        // The base layouts come first, so both marks can be placed around a complete list.
        val textLayouts = super.createLines(lines, rectWidth)

        // Both thicknesses scale with the width, so a 1000-wide rect gives a 32-thick long line
        // and an 80-thick long-and-short line.
        val lineThickness = rectWidth * 0.032f
        val mark = LineLayout(rectWidth, lineThickness, kind = LineLayout.Kind.longLine)
        mark.build()

        val shortLineThickness = 0.08f * rectWidth
        val mark2 = LineLayout(rectWidth, shortLineThickness, kind = LineLayout.Kind.longAndShortLine)
        mark2.build()

        // Inserting at index 0 puts the long line ahead of every text line, while the plain add
        // below appends the second mark after the last one.
        textLayouts.add(0, mark)
        textLayouts.add(mark2)
        return textLayouts
    }

    companion object {
        @JvmField
        val IDENTIFIER = "imgly_text_design_blocks_light"

        private val FONTS = listOf("imgly_font_sue_ellen_francisco")

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignBlocksLight> {
            override fun createFromParcel(parcel: Parcel): TextDesignBlocksLight {
                return TextDesignBlocksLight(parcel)
            }

            override fun newArray(size: Int): Array<TextDesignBlocksLight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
