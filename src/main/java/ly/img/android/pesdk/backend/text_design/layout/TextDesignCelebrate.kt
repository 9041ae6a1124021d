/*
 * Lays out text as blocks, each line drawn by a single TextElement, with fonts cycled by line
 * index. Words set in two specific fonts are lower-cased. The design supplies its own line
 * estimate and line cap, and fixes the line spacing at the start of every layoutText call before
 * the base layout runs. It also exposes its default banderoles so subclasses can pass them up the
 * constructor chain. The init block zeroes the rect after the base constructor has run.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable

import textlayout.TextElement
import textlayout.TextLayout

import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.text_design.model.TextDesignBanderole

import layoutresult.TextLayoutResult
import text.TextDesignAttributes
import text.layout.StringList

open class TextDesignCelebrate: TextDesignBlocks {
    constructor() : this(IDENTIFIER, FONTS, BANDEROLES)
    constructor(parcel: Parcel) : super(parcel)
    constructor(
        identifier: String,
        fonts: List<String>,
        banderoles: List<TextDesignBanderole>
    ) : super(identifier, fonts, banderoles)

    init {
        // This runs for every constructor path, including the Parcel one, so each instance starts
        // with an all-zero rect.
        this.rect.set(0f, 0f, 0f, 0f)
    }

    private fun createLayout(
        words: StringList,
        rectWidth: Float,
        attributes: TextDesignAttributes
    ): TextLayout {
        // Only these two font ids turn lower-casing on; a line in any other font keeps its words
        // unchanged.
        val useLowerCaseText = when (attributes.font.id) {
            "imgly_font_handycheera_regular" -> true
            "imgly_font_amberlight" -> true
            else -> false
        }

        val newWords = when {
            useLowerCaseText -> words.toLowerCaseCopy()
            else -> words
        }

        return TextElement(newWords, rectWidth, attributes)
    }

    /**
     * This gives one line per five characters, rounded down and never below one: 12 characters
     * give 2 lines, and 4 characters give 0, which is raised to 1.
     */
    override fun estimateLines(words: StringList) = (words.totalLength() / 5).coerceAtLeast(1)

    /**
     * Lines are held to 70% of the base maximum (one per word), so 10 words allow 7, and the result
     * never drops below 1.
     */
    override fun maxLines(words: StringList) = (super.maxLines(words) * 0.7f).toInt().coerceAtLeast(1)

    /**
     * The index is ignored here, because the font already arrives in attributes, chosen by
     * fontFor.
     */
    override fun createLine(
        words: StringList, index: Int,
        rectWidth: Float, attributes: TextDesignAttributes
    ): TextLayout {
        return createLayout(words, rectWidth, attributes)
    }

    override fun fontFor(index: Int, words: StringList): FontAsset {
        return this.fontAssets[index % this.fontAssets.size]
    }

    override fun layoutText(text: String, rectWidth: Float): TextLayoutResult {
        // The line spacing is set again on every layout, before the base layout reads it.
        this.lineSpacing = 0.033333335f

        return super.layoutText(text, rectWidth)
    }

    // Has no effect in this design.
    fun setAutoSize(enabled: Boolean) {}

    companion object {
        @JvmField
        val IDENTIFIER = "imgly_text_design_celebrate"

        private val FONTS = listOf(
            "imgly_font_handycheera_regular",
            "imgly_font_rasa_regular"
        )

        private val BANDEROLES = listOf(
            TextDesignBanderole.celebrate01,
            TextDesignBanderole.celebrate02
        )

        /**
         * This is static so a subclass constructor can pass the list to super before the instance
         * exists, as TextDesignCelebrateSimple does.
         */
        @JvmStatic protected fun getDefaultBanderoles(): List<TextDesignBanderole> = BANDEROLES

        /**
         * Android rebuilds instances from a Parcel through this creator, which routes to the
         * Parcel constructor.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextDesignCelebrate> {
            override fun createFromParcel(parcel: Parcel): TextDesignCelebrate {
                return TextDesignCelebrate(parcel)
            }

            override fun newArray(size: Int): Array<TextDesignCelebrate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
