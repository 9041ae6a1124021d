/*
 * Drives the transform tool end to end inside the editor activity under Robolectric. A 400x300
 * video is loaded and the tool is opened by clicking its entry in the main option list. An aspect
 * entry and the mirror button then change TransformSettings, and leaving the tool with
 * exitTool(true) must restore them. Clicks go through real view holders, so each click is followed
 * by idling the main looper, which lets posted work run before state is read.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.LoadSettings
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
import testsupport.awaitEditorLoad
import testsupport.mp4

/**
 * The transform tool opens from the main menu of the editor on a 400x300 video; its aspect list crops
 * the frame to the picked ratio, its second button mirrors it, and cancelling the tool takes both back.
 */
@RunWith(RobolectricTestRunner::class)
class TransformToolPanelTest {

    /**
     * Runs every task queued on the paused main looper, so work posted by clicks and tool changes
     * has run before the next step reads state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clickItem(list: RecyclerView, id: String) {
        // Measures the list at exactly 4000 px wide and 200 high and lays it out, so the sought
        // entries are bound to view holders. Without a layout pass,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        val adapter = list.adapter as ItemAdapter
        // Picks the first adapter position whose item is an AbstractIdItem with the given id2.
        // Items of other types count as no match, and first throws NoSuchElementException when
        // nothing matches.
        val index = (0 until adapter.itemCount).first { (adapter.getItem(it) as? AbstractIdItem)?.id2 == id }
        // The click goes to the contentHolder view inside the row rather than to the row itself.
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
    }

    @Test
    fun anAspectClickCropsTheImageToItsRatioAndCancelTakesTheCropBack() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.fromFile(mp4(app, "transform.mp4", 400, 300))
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        // setup() takes the activity through create, start and resume; awaitEditorLoad then waits
        // before any state model is read.
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        awaitEditorLoad()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val transform = editor.stateHandler.getStateModel(TransformSettings::class.java)

        // Clicking the transform entry in the option list of the panel on top, the main menu, must
        // leave a TransformToolPanel on top.
        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList), "imgly_tool_transform")
        assertTrue(menu.topToolPanel is TransformToolPanel)
        val panelView = menu.topToolPanel.panelView

        clickItem(panelView.findViewById(R.id.transformAspectList), "imgly_crop_1_1")
        assertEquals("imgly_crop_1_1", transform.getCropAspect().id)
        // The largest square of the frame, centred.
        val crop = transform.obtainCropRect()
        // Worked numbers for 1:1 on a 400x300 frame: the side is the shorter edge, 300. The spare
        // width 400 − 300 = 100 splits into 50 on each side, giving left 50 and right 350 over the
        // full height 0 to 300.
        assertEquals(listOf(50f, 0f, 350f, 300f), listOf(crop.left, crop.top, crop.right, crop.bottom))

        // The panel's second button flips the frame horizontally.
        panelView.findViewById<View>(R.id.transformSecondButton).performClick()
        assertTrue(transform.isHorizontalFlipped())

        // exitTool(true) leaves the tool as a cancel. After idling, the fixed aspect and the flip
        // are gone and the crop rect covers the whole 400x300 frame again.
        menu.exitTool(true)
        idle()
        assertFalse(transform.hasFixedAspect())
        assertFalse(transform.isHorizontalFlipped())
        val reverted = transform.obtainCropRect()
        assertEquals(listOf(0f, 0f, 400f, 300f), listOf(reverted.left, reverted.top, reverted.right, reverted.bottom))
    }
}
