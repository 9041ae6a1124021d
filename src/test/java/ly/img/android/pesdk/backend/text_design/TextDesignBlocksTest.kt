/*
 * Lays out text with several text designs and checks the lines they split it into and the layouts
 * they build. Each layout call makes a fresh StateHandler, registers the fonts the designs name,
 * binds the design to the handler, seeds it and lays the text out at width 1000. The blocks design
 * is checked for word order, line length, repeatability under one seed, stacked height, and
 * whether drawing it at width 200 marks any pixel. The other designs are checked by the kind,
 * height and font of their layouts.
 */
package ly.img.android.pesdk.backend.text_design

import android.graphics.Bitmap
import android.graphics.Canvas
import decorations.LineLayout
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesign
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrate
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrateSimple
import artwork.ImageLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import textlayout.TextElement

@RunWith(RobolectricTestRunner::class)
class TextDesignBlocksTest {

    /**
     * design.run calls bindStateHandler, setSeed and layoutText on the design, binding and seeding
     * before the text is laid out.
     */
    private fun layout(design: TextDesign, text: String, seed: Long) = design.run {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        // The designs' fonts, drawn here in the system typeface (an empty path).
        handler.getStateModel(AssetConfig::class.java).addAssets(*listOf("campton_bold", "sue_ellen_francisco",
            "handycheera_regular", "rasa_regular", "rasa_500", "amberlight").map { FontAsset("imgly_font_$it", "") }.toTypedArray())
        bindStateHandler(handler)
        // Equal seeds give equal lines, as the repeat check below asserts.
        setSeed(seed)
        layoutText(text, 1000f)
    }

    @Test
    fun theBlocksDesignLaysTheWordsOutInLinesOneBelowTheOther() {
        val text = "we go to the sea in a small boat at dawn"
        // Ten words, seed 42.
        val result = layout(TextDesignBlocks(), text, 42L)

        // Upper case, every word once and in order; no line of fewer than three letters.
        assertEquals(text.uppercase().split(" "), result.lines.flatten())
        // Each line's totalLength must be at least 3, so the two-letter words such as WE and GO
        // never stand alone on a line.
        assertTrue(result.lines.size > 1 && result.lines.all { it.totalLength() >= 3 })
        // The same seed gives the same lines.
        assertEquals(result.lines, layout(TextDesignBlocks(), text, 42L).lines)

        // One built layout per line, stacked with the design's spacing of width / 120.
        assertEquals(result.lines.size, result.layouts.size)
        assertTrue(result.layouts.all { it.height > 0f && it.frame.width() == 1000f })
        // Worked: n layouts with heights h1..hn take h1 + ... + hn + (n - 1) * 1000 / 120, about
        // 8.33 for each gap.
        val expected = result.layouts.sumOf { it.height.toDouble() } + (result.layouts.size - 1) * 1000.0 / 120
        assertEquals(expected, result.height.toDouble(), 0.01)

        // The bitmap height comes from the aspect ratio at width 200, plus one pixel to make up
        // for rounding down.
        val bitmap = Bitmap.createBitmap(200, (200 / result.aspect).toInt() + 1, Bitmap.Config.ARGB_8888)
        // Drawn scaled to width 200; at least one pixel must be non-zero, that is, not fully
        // transparent black.
        result.draw(Canvas(bitmap), 200f)
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue(pixels.any { it != 0 })
    }

    @Test
    fun theLightDesignFramesItsLinesWithBarsAndCelebrateTakesItsTwoFontsInTurn() {
        val light = layout(TextDesignBlocksLight(), "summer nights by the lake", 7L).layouts
        // A 32 high bar above the text and an 80 high double bar below it (width 1000).
        assertTrue(light.first() is LineLayout && light.last() is LineLayout)
        assertEquals(32f, light.first().height, 0.01f)
        assertEquals(80f, light.last().height, 0.01f)

        val celebrate = layout(TextDesignCelebrate(), "happy birthday to my dearest friend anna", 3L)
        // Each celebrate layout is a TextElement, and its font id is read through its attributes.
        val fonts = celebrate.layouts.map { (it as TextElement).attributes.font.id }
        // The fonts alternate from the first layout: handycheera on even indexes, rasa on odd
        // ones.
        assertEquals(List(fonts.size) { if (it % 2 == 0) "imgly_font_handycheera_regular" else "imgly_font_rasa_regular" }, fonts)
        // The handwriting font writes in lower case.
        assertEquals(celebrate.lines[0].joinToString(" ").lowercase(), (celebrate.layouts[0] as TextElement).words.joinToString(" "))
        // The simple variant puts a picture half as high as wide above the text.
        val simple = layout(TextDesignCelebrateSimple(), "happy birthday anna", 5L).layouts
        assertTrue(simple.first() is ImageLayout)
        // Half of the 1000 width: 500.
        assertEquals(500f, simple.first().height, 0.01f)
    }
}
