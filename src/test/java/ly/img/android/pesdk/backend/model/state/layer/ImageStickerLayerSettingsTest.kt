/*
 * Registers a two-variant multi-image sticker in the handler's AssetConfig, then builds sticker
 * settings from one variant and adds them to the layer list. Once added, the settings report a
 * multiple config and step through the variants. nextConfig walks them in order and wraps around:
 * solid, plain, solid. The rotation checks start at 30 degrees: a vertical flip adds 180 and
 * toggles the horizontal mirror, and a second flip undoes both.
 */
package ly.img.android.pesdk.backend.model.state.layer

import com.quanetia.magtapp.R
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A sticker given as one variant of a multi-image sticker shows that variant and cycles through the
 * others; a vertical flip is a half turn plus a mirror.
 */
@RunWith(RobolectricTestRunner::class)
class ImageStickerLayerSettingsTest {

    @Test
    fun aVariantResolvesToItsMultiStickerCyclesAndFlipsVerticallyAsAHalfTurnWithAMirror() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        // Both variants share one image and differ only in their sticker options; assertSame tells
        // them apart by identity.
        val image = ImageSource.create(R.drawable.imgly_icon_tool_sticker)
        val plain = ImageStickerAsset("plain", image, ImageStickerAsset.StickerOptions.NO_OPTIONS)
        val solid = ImageStickerAsset("solid", image, ImageStickerAsset.StickerOptions.SOLID_STICKER)
        // The multi sticker is registered before the layer is added.
        handler.getStateModel(AssetConfig::class.java).addAssets(MultiImageStickerAsset("both", listOf(plain, solid)))

        val sticker = ImageStickerLayerSettings(solid)
        // The variant checks start only after the settings are in the handler's layer list.
        handler.getStateModel(LayerListSettings::class.java).addLayer(sticker)
        assertSame(solid, sticker.getCurrentStickerAsset())
        assertTrue(sticker.hasMultipleConfigs())
        sticker.nextConfig()
        assertSame(plain, sticker.getCurrentStickerAsset())
        sticker.nextConfig()
        assertSame(solid, sticker.getCurrentStickerAsset())

        sticker.setRotation(30f)
        // 30 + 180 = 210, with the horizontal mirror now set.
        sticker.flipVertical()
        assertEquals(210f, sticker.getStickerRotation(), 0.001f)
        assertTrue(sticker.isHorizontalMirrored())
        // 210 + 180 = 390, which is reported as 30, and the mirror is cleared again.
        sticker.flipVertical()
        assertEquals(30f, sticker.getStickerRotation(), 0.001f)
        assertFalse(sticker.isHorizontalMirrored())
    }
}
