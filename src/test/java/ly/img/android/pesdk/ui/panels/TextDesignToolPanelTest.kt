/*
 * Opens the text-design tool from the main menu on an editor loaded from a generated video file.
 * Each test types into textEditor, picks from colorListView, and closes the tool through
 * UiStateMenu.exitTool. It then reads the TextDesignLayerSettings left in LayerListSettings.
 * openEditor and openTextDesignTool are the fixed first steps of every test, with the StateHandler
 * as the state carried between them. exitTool(false) commits the typed text as a layer, while
 * exitTool(true) drops it.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.layer.TextDesignLayer
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrate
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.ColorItem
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
 * The menu's text-design tool: typed text becomes a new text-design layer in the picked
 * colour and the configured default design; a selected text design is edited in place, and emptied
 * it goes; a cancelled edit adds nothing but the tool keeps the picked colour.
 */
@RunWith(RobolectricTestRunner::class)
class TextDesignToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A fixed 4000 by 200 layout so that the RecyclerView binds a holder for each item before a
     * lookup.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
    }

    /**
     * Clicks the contentHolder of the first adapter item the predicate accepts, then drains the
     * looper. first throws when nothing matches, and the !! fails if that item got no holder.
     */
    private fun clickItem(list: RecyclerView, matches: (Any?) -> Boolean) {
        layOut(list)
        val adapter = list.adapter as ItemAdapter
        val index = (0 until adapter.itemCount).first { matches(adapter.getItem(it)) }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
    }

    /**
     * Unlike the other panel tests, the source here is a real file made by mp4, and the start is
     * followed by awaitEditorLoad instead of a single idle(). The first test places its layer on
     * the loaded image.
     */
    private fun openEditor(): StateHandler {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.fromFile(mp4(app, "text_design_tool.mp4", 1000, 600))
        val intent = Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        awaitEditorLoad()
        // The designs and their fonts are the ones the editor registered in its AssetConfig at its start.
        return editor.stateHandler
    }

    /**
     * Taps the text-design item of the main menu and hands back the panel that took the top slot,
     * failing if another panel did.
     */
    private fun openTextDesignTool(handler: StateHandler): TextDesignToolPanel {
        val menu = handler.getStateModel(UiStateMenu::class.java)
        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList)) { (it as? AbstractIdItem)?.id2 == "imgly_tool_text_design" }
        assertTrue(menu.topToolPanel is TextDesignToolPanel)
        return menu.topToolPanel as TextDesignToolPanel
    }

    @Test
    fun typedTextBecomesANewTextDesignLayerInThePickedColour() {
        val handler = openEditor()
        val panel = openTextDesignTool(handler)
        val editText = panel.panelView.findViewById<EditText>(R.id.textEditor)
        // Leading and trailing spaces are typed on purpose: the layer is expected to hold the
        // trimmed text.
        editText.setText("  summer by the sea  ")
        // Picks the colour item whose asset colour equals Color.BLACK.
        clickItem(panel.panelView.findViewById(R.id.colorListView)) { (it as? ColorItem)?.colorAsset?.color == Color.BLACK }

        // false accepts, which is what turns the typed text into a layer.
        handler.getStateModel(UiStateMenu::class.java).exitTool(false)
        idle()

        val layers = handler.getStateModel(LayerListSettings::class.java)
        // single fails unless exactly one text-design layer was added.
        val text = layers.layers.single { it is TextDesignLayerSettings } as TextDesignLayerSettings
        assertEquals("summer by the sea", text.text)
        assertEquals(Color.BLACK, text.color)
        // The default design is the first of the tool's design list.
        assertEquals(TextDesignBlocks.IDENTIFIER, text.textDesign.id)
        // The layer lays the text out through the design, in the font the editor registered (a file
        // in the app's assets), and places it on the loaded image.
        (text.layer as TextDesignLayer).glSetup()
        // Drains the looper after glSetup, before checking that the layer got a position.
        idle()
        assertTrue(text.isPositionSet())
        // Back on the main menu, no layer stays selected.
        assertEquals(null, layers.selectedLayer)
    }

    @Test
    fun aSelectedTextDesignIsEditedInPlaceAndGoesWhenItsTextIsEmptied() {
        val handler = openEditor()
        val layers = handler.getStateModel(LayerListSettings::class.java)
        // Uses TextDesignCelebrate rather than the default design. The layer is added and selected
        // before the tool opens, so the tool edits it instead of starting a new one.
        val existing = TextDesignLayerSettings(TextDesignCelebrate())
        existing.setText("happy birthday")
        existing.setColor(0xff66CCFF.toInt())
        layers.addAndSelectLayer(existing)

        val panel = openTextDesignTool(handler)
        val editText = panel.panelView.findViewById<EditText>(R.id.textEditor)
        assertEquals("happy birthday", editText.text.toString())
        // The list shows the layer's colour as the selected one.
        val colors = panel.panelView.findViewById<RecyclerView>(R.id.colorListView).adapter as ItemAdapter
        // The selected colour comes from the layer, not from any colour picked earlier.
        assertEquals(0xff66CCFF.toInt(), (colors.selectedItem as ColorItem).colorAsset.color)

        // Whitespace only: trimmed, the text is empty, so accepting removes the layer.
        editText.setText("   ")
        handler.getStateModel(UiStateMenu::class.java).exitTool(false)
        idle()

        assertFalse(layers.layers.any { it is TextDesignLayerSettings })
    }

    @Test
    fun aCancelledEditAddsNoLayerButTheToolKeepsThePickedColour() {
        val handler = openEditor()
        val panel = openTextDesignTool(handler)
        panel.panelView.findViewById<EditText>(R.id.textEditor).setText("not this one")
        // A colour picked during an edit that is then cancelled.
        clickItem(panel.panelView.findViewById(R.id.colorListView)) { (it as? ColorItem)?.colorAsset?.color == 0xffE75050.toInt() }
        // true cancels: no layer is added despite the typed text.
        handler.getStateModel(UiStateMenu::class.java).exitTool(true)
        idle()
        val layers = handler.getStateModel(LayerListSettings::class.java)
        assertFalse(layers.layers.any { it is TextDesignLayerSettings })

        // Reopening the tool on the same handler is expected to show the colour picked before the
        // cancel and an empty text field.
        val again = openTextDesignTool(handler)
        val colors = again.panelView.findViewById<RecyclerView>(R.id.colorListView).adapter as ItemAdapter
        assertEquals(0xffE75050.toInt(), (colors.selectedItem as ColorItem).colorAsset.color)
        assertEquals("", again.panelView.findViewById<EditText>(R.id.textEditor).text.toString())
    }
}
