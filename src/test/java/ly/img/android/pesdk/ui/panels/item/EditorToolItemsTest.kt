/*
 * Checks the item classes that the editor's tool lists are built from, under Robolectric but
 * without an activity. Each test builds items or a config directly and asserts on titles, ids,
 * equality and list identity; no item is bound to a view here.
 */
package ly.img.android.pesdk.ui.panels.item

import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor's tool items: crop titles from their ratio asset, focus options by mode number, the colour pipette, the overlay blend list. */
@RunWith(RobolectricTestRunner::class)
class EditorToolItemsTest {

    @Test
    fun aCropItemTakesItsTitleFromItsRatioAssetOnce() {
        // A ConfigMap of crop assets holding only the 16:9 ratio, which the item with that id
        // resolves its title from.
        val crops = ConfigMap(CropAspectAsset::class.java).add(CropAspectAsset("imgly_crop_16_9", 16, 9, false))
        val item = CropAspectItem("imgly_crop_16_9")
        assertEquals("16 : 9", item.resolveTitle(crops))
        assertSame(crops["imgly_crop_16_9"], item.loadAsset(crops))
        // Resolving again against an empty map still gives 16 : 9, so the item keeps the first
        // resolved title instead of looking it up each time.
        assertEquals("16 : 9", item.resolveTitle(ConfigMap(CropAspectAsset::class.java)))
        // An item whose id has no asset in the map resolves to null rather than failing.
        assertEquals(null, CropAspectItem("imgly_crop_4_3").resolveTitle(crops))
    }

    @Test
    fun focusOptionsAreNumberedByModeAndRefuseOthers() {
        // FocusOption takes a mode number: 2 maps to MIRRORED and 4 carries the title Gaussian,
        // while 5 is refused with a RuntimeException.
        assertEquals(FocusSettings.FocusMode.MIRRORED, FocusOption(2).focusType)
        assertEquals("Gaussian", FocusOption(4).title)
        assertThrows(RuntimeException::class.java) { FocusOption(5) }
    }

    @Test
    fun thePipetteTakesThePickedColourAndAPickAtZeroCountsAsNone() {
        val pipette = ColorPipetteItem(android.R.string.ok)
        // setColor replaces the pipette's colour asset, and a pipette with a picked colour no
        // longer equals a fresh one with the same title.
        pipette.setColor(0xff336699.toInt())
        assertEquals(0xff336699.toInt(), pipette.colorAsset.color)
        assertNotEquals(ColorPipetteItem(android.R.string.ok), pipette)
        // An x of 0 alone makes hasPickedColor false, even with y at 10.
        pipette.setPickedX(0f)
        pipette.setPickedY(10f)
        assertEquals(false, pipette.hasPickedColor())
        // Two ColorItems with equal title resource and equal colour value are equal, so equality
        // goes by content, not identity.
        assertEquals(ColorItem(android.R.string.ok, ColorAsset(7)), ColorItem(android.R.string.ok, ColorAsset(7)))
    }

    @Test
    fun theOverlayConfigListsBlendModesAndKeepsItsOverlayListWhenReplaced() {
        val config = UiConfigOverlay()
        // The blend list starts with NORMAL, and findById looks an entry up by id to read its
        // display title.
        assertEquals("NORMAL", config.blendModeItems[0].id2)
        assertEquals("Color Burn", config.blendModeItems.findById("COLOR_BURN").title)
        val shown: DataSourceIdItemList<OverlayItem> = config.overlayItems
        // setOverlayItems refills the list already handed out instead of replacing it, so anything
        // holding the earlier reference sees the new items.
        config.setOverlayItems(arrayListOf(OverlayItem("imgly_overlay_golden", android.R.string.ok, null)))
        assertSame(shown, config.overlayItems)
        assertEquals("imgly_overlay_golden", shown.findById("imgly_overlay_golden").id2)
    }
}
