package ly.img.android.pesdk.ui.panels

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import java.io.File
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The transform tool opens from the main menu; its aspect list crops the image to the picked ratio,
 * its second button mirrors the image, and cancelling the tool takes both back.
 */
@RunWith(RobolectricTestRunner::class)
class TransformToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clickItem(list: RecyclerView, id: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        val adapter = list.adapter as ItemAdapter
        val index = (0 until adapter.itemCount).first { (adapter.getItem(it) as? AbstractIdItem)?.id2 == id }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
    }

    @Test
    fun anAspectClickCropsTheImageToItsRatioAndCancelTakesTheCropBack() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "transform_400x300.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.fromFile(photo)
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val transform = editor.stateHandler.getStateModel(TransformSettings::class.java)
        editor.stateHandler.getStateModel(LoadState::class.java).loadSource()

        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList), "imgly_tool_transform")
        assertTrue(menu.topToolPanel is TransformToolPanel)
        val panelView = menu.topToolPanel.panelView

        clickItem(panelView.findViewById(R.id.transformAspectList), "imgly_crop_1_1")
        assertEquals("imgly_crop_1_1", transform.getCropAspect().id)
        // The largest square of the loaded image, centred.
        val image = transform.obtainImageRect()
        val side = minOf(image.width(), image.height())
        val crop = transform.obtainCropRect()
        assertEquals(
            listOf(image.centerX() - side / 2, image.centerY() - side / 2, image.centerX() + side / 2, image.centerY() + side / 2),
            listOf(crop.left, crop.top, crop.right, crop.bottom)
        )

        panelView.findViewById<View>(R.id.transformSecondButton).performClick()
        assertTrue(transform.isHorizontalFlipped())

        menu.exitTool(true)
        idle()
        assertFalse(transform.hasFixedAspect())
        assertFalse(transform.isHorizontalFlipped())
        val reverted = transform.obtainCropRect()
        assertEquals(image.width(), reverted.width(), 0f)
        assertEquals(image.height(), reverted.height(), 0f)
    }
}
