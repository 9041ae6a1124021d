package ly.img.android.pesdk.backend.text_design

import android.graphics.Bitmap
import android.graphics.Canvas
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextDesignBlocksTest {

    private fun layout(text: String, seed: Long) = TextDesignBlocks().run {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        handler.getStateModel(AssetConfig::class.java)
            .addAssets(FontAsset("imgly_font_campton_bold", "fonts/OpenSans-Regular.ttf"))
        bindStateHandler(handler)
        setSeed(seed)
        layoutText(text, 1000f)
    }

    @Test
    fun theBlocksDesignLaysTheWordsOutInLinesOneBelowTheOther() {
        val text = "we go to the sea in a small boat at dawn"
        val result = layout(text, 42L)

        // Upper case, every word once and in order; no line of fewer than three letters.
        assertEquals(text.uppercase().split(" "), result.lines.flatten())
        assertTrue(result.lines.size > 1 && result.lines.all { it.totalLength() >= 3 })
        // The same seed gives the same lines.
        assertEquals(result.lines, layout(text, 42L).lines)

        // One built layout per line, stacked with the design's spacing of width / 120.
        assertEquals(result.lines.size, result.layouts.size)
        assertTrue(result.layouts.all { it.height > 0f && it.frame.width() == 1000f })
        val expected = result.layouts.sumOf { it.height.toDouble() } + (result.layouts.size - 1) * 1000.0 / 120
        assertEquals(expected, result.height.toDouble(), 0.01)

        val bitmap = Bitmap.createBitmap(200, (200 / result.aspect).toInt() + 1, Bitmap.Config.ARGB_8888)
        result.draw(Canvas(bitmap), 200f)
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue(pixels.any { it != 0 })
    }
}
