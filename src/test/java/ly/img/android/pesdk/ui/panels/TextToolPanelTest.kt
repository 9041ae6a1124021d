/*
 * Opens the text tool from the main menu, types into its textInput, accepts with
 * UiStateMenu.exitTool(false), and checks the TextLayerSettings in LayerListSettings. openEditor
 * and openTextTool are the fixed first steps of each test. The second test chains two edits of the
 * same layer and selects it again between them.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.layer.TextRenderer
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.config.TextStickerConfig
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main menu's text tool: the typed text becomes a new, selected text layer; a selected text
 * layer is edited in place, and emptied it goes.
 */
@RunWith(RobolectricTestRunner::class)
class TextToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts CustomEditor with a LoadSettings source passed in the intent's SettingsList and
     * drains the looper once. It hands back the StateHandler that all later lookups go through.
     */
    private fun openEditor(): StateHandler {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        return editor.stateHandler
    }

    /**
     * Lays the main menu's optionList out at 4000 by 200 so holders are bound, clicks the
     * contentHolder of the item with id2 imgly_tool_text, and drains the looper. It fails if the
     * text tool did not become the top panel.
     */
    private fun openTextTool(handler: StateHandler): TextToolPanel {
        val menu = handler.getStateModel(UiStateMenu::class.java)
        val list = menu.topToolPanel.panelView.findViewById<RecyclerView>(R.id.optionList)
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        val adapter = list.adapter as ItemAdapter
        val index = (0 until adapter.itemCount).first { (adapter.getItem(it) as? AbstractIdItem)?.id2 == "imgly_tool_text" }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
        assertTrue(menu.topToolPanel is TextToolPanel)
        return menu.topToolPanel as TextToolPanel
    }

    @Test
    fun typedTextBecomesANewSelectedTextLayer() {
        val handler = openEditor()
        val panel = openTextTool(handler)
        // Surrounding spaces are typed so the layer's trimmed text can be checked.
        panel.panelView.findViewById<EditText>(R.id.textInput).setText("  hello there  ")

        handler.getStateModel(UiStateMenu::class.java).exitTool(false)
        idle()

        val layers = handler.getStateModel(LayerListSettings::class.java)
        // single fails unless the accept added exactly one text layer.
        val text = layers.layers.single { it is TextLayerSettings } as TextLayerSettings
        assertEquals("hello there", text.stickerConfig.text)
        // The new layer is expected to be drawn by a TextRenderer.
        assertTrue(text.layer is TextRenderer)
    }

    @Test
    fun aSelectedTextLayerIsEditedInPlaceAndGoesWhenEmptied() {
        val handler = openEditor()
        val layers = handler.getStateModel(LayerListSettings::class.java)
        // The layer is added and selected before the tool opens, so the tool starts from its text.
        val existing = TextLayerSettings(TextStickerConfig("old words", Paint.Align.LEFT, FontAsset.SYSTEM_FONT, Color.RED, Color.TRANSPARENT))
        layers.addAndSelectLayer(existing)

        var panel = openTextTool(handler)
        val input = panel.panelView.findViewById<EditText>(R.id.textInput)
        assertEquals("old words", input.text.toString())
        input.setText("new words")
        handler.getStateModel(UiStateMenu::class.java).exitTool(false)
        idle()
        // assertSame: accepting changes this same layer rather than replacing it with a new one.
        assertSame(existing, layers.layers.single { it is TextLayerSettings })
        assertEquals("new words", existing.stickerConfig.text)

        // Selected again before reopening, so that the second edit targets this layer.
        layers.selectLayer(existing)
        panel = openTextTool(handler)
        // Whitespace-only text trims to empty, so accepting deletes the layer.
        panel.panelView.findViewById<EditText>(R.id.textInput).setText("   ")
        handler.getStateModel(UiStateMenu::class.java).exitTool(false)
        idle()
        assertFalse(layers.layers.any { it is TextLayerSettings })
    }
}
