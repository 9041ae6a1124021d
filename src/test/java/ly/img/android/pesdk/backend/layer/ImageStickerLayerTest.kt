/*
 * Drives a selected image sticker through its own layer with real touch events and reads its
 * position back as fractions of a 1000x1000 image rect. Every pixel of finger movement therefore
 * shifts the normalized position by 0.001. Adding the sticker with addAndSelectLayer makes it the
 * selected layer, which the drag needs.
 */
package ly.img.android.pesdk.backend.layer

import android.view.MotionEvent
import com.quanetia.magtapp.R
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The selected sticker follows a drag on the image, and its centre snaps to the image's centre line
 * when it comes close to it.
 */
@RunWith(RobolectricTestRunner::class)
class ImageStickerLayerTest {

    @Test
    fun aDraggedStickerFollowsTheFingerAndSnapsToTheImageCentre() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        // A 1000 px square rect makes the pixel-to-fraction conversion a plain division by 1000.
        handler.getStateModel(EditorShowState::class.java).imageRect.set(0, 0, 1000, 1000)
        val sticker = ImageStickerLayerSettings(ImageStickerAsset("imgly_sticker_test", ImageSource.create(R.drawable.imgly_icon_tool_sticker)))
        handler.getStateModel(LayerListSettings::class.java).addAndSelectLayer(sticker)
        // The first two values, 0.3 and 0.3, match the down point (300, 300) in the 1000 px rect.
        sticker.setTransform(0.3, 0.3, 0f, 0.1)
        val layer = sticker.layer
        // Each call builds a single-pointer event at time zero and hands it straight to the
        // sticker's layer.
        fun touch(action: Int, x: Float, y: Float) = layer.onMotionEvent(PooledTouchEvent.obtain(MotionEvent.obtain(0, 0, action, x, y, 0)))

        touch(MotionEvent.ACTION_DOWN, 300f, 300f)
        // The move is 100 px right and 50 px down, so the position becomes 0.3 + 0.1 = 0.4 and 0.3
        // + 0.05 = 0.35.
        touch(MotionEvent.ACTION_MOVE, 400f, 350f)
        assertEquals(0.4, sticker.getNormalizedX2(), 1e-4)
        assertEquals(0.35, sticker.getNormalizedY2(), 1e-4)

        // 497 px would give 0.497, only 3 px from the 0.5 centre line, so x snaps to 0.5. y stays
        // at 0.35.
        touch(MotionEvent.ACTION_MOVE, 497f, 350f)
        assertEquals(0.5, sticker.getNormalizedX2(), 1e-4)
        assertEquals(0.35, sticker.getNormalizedY2(), 1e-4)
    }
}
