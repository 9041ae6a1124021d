/*
 * Tests frames at two levels: drawFrame painting a patch frame into a bitmap, and the state models
 * that handle the chosen frame. In the state tests, FrameSettings joins the layer list, takes its
 * scale from the asset and keeps a patch frame across an aspect change. The tile helper writes a
 * solid 10x10 PNG to a temp file, so the frame draws from a real image source. Robolectric
 * supplies Bitmap, Canvas and the application context on the JVM.
 */
package ly.img.android.pesdk.backend.frame

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import frames.drawFrame
import java.io.File
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.FrameSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrameDrawingTest {

    private fun tile(color: Int): ImageSource {
        // Every call makes a new temp file, so tiles never share a file even when they share a
        // colour.
        val file = File.createTempFile("tile", ".png")
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ImageSource.create(Uri.fromFile(file))
    }

    @Test
    fun aPatchFrameFillsTheBorderAtTheFrameScaleAndLeavesTheMiddleClear() {
        val red = FrameImageGroup(null, tile(Color.RED), null)
        // The same red group is passed for all four sides, so every band of the border comes out
        // red.
        val asset = FrameAsset("patch", CustomPatchFrameAsset(red, red, red, red), 0.1f)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val bounds = RectF(0f, 0f, 100f, 100f)

        // Scale 0.1 of a 100 px side gives sides 10 px thick.
        drawFrame(asset, Canvas(bitmap), bounds, bounds, 0.1f)

        // Each edge probe sits 5 px in, inside a 10 px band. The centre (50, 50) lies outside
        // every band, so it keeps the transparent fill of the new bitmap.
        assertEquals(Color.RED, bitmap.getPixel(5, 50))
        assertEquals(Color.RED, bitmap.getPixel(50, 5))
        assertEquals(Color.RED, bitmap.getPixel(95, 50))
        assertEquals(Color.RED, bitmap.getPixel(50, 95))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50))
    }

    @Test
    fun theFrameJoinsTheLayerListTakesTheAssetScaleAndAPatchFrameStaysOnAnAspectChange() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val layers = handler.getStateModel(LayerListSettings::class.java).layers
        val frames = handler.getStateModel(FrameSettings::class.java)
        // FrameSettings is itself an entry of the layer list, so the list holds the settings
        // object.
        assertTrue(layers.contains(frames))

        val patch = FrameAsset("patch", CustomPatchFrameAsset(null, null, null, null), 0.3f)
        // The asset is added to AssetConfig before FrameSettings selects it.
        handler.getStateModel(AssetConfig::class.java).addAssets(patch)
        frames.setFrameAsset(patch)
        // 0.3 is the value given to the asset, so frameScale is taken from the chosen asset.
        assertEquals(0.3f, frames.frameScale, 0f)

        val transform = handler.getStateModel(TransformSettings::class.java)
        transform.setAspect(CropAspectAsset("16_9", 16, 9, false))
        // After the aspect change, the frame is re-checked against the transform explicitly, and
        // the same asset instance must come back.
        frames.updateFrameForTransform(transform, handler.getStateModel(AssetConfig::class.java))
        assertSame(patch, frames.frameAsset)
    }
}
