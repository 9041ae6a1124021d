/*
 * Fills one DataSourceIdItemList with blend-mode items and a folder that holds another item. It
 * then checks which items findById returns, with and without its second, recursive argument,
 * before and after setItems replaces the contents.
 */
package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.backend.model.constant.BlendMode2
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.BlendModeItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor's id lists: items are found by their id, the first of an id wins, folders are searched one level deep only when asked. */
@RunWith(RobolectricTestRunner::class)
class DataSourceIdItemListTest {

    @Test
    fun itemsAreFoundByIdAndInsideFoldersOnlyWhenRecursive() {
        val normal = BlendModeItem(android.R.string.ok, BlendMode2.NORMAL)
        val multiply = BlendModeItem(android.R.string.ok, BlendMode2.MULTIPLY)
        val folder = FolderItem<AbstractIdItem>("folder", android.R.string.ok, null, listOf(multiply))
        val list = DataSourceIdItemList<AbstractIdItem>()
        list.add(normal)
        list.add(folder)
        // A second NORMAL item with the same id; lookups must still return the first one added.
        list.add(BlendModeItem(android.R.string.ok, BlendMode2.NORMAL))

        assertSame(normal, list.findById("NORMAL"))
        // The folder is not matched by its own id, and its child stays hidden from a plain lookup.
        assertNull(list.findById("folder"))
        assertNull(list.findById("MULTIPLY"))
        // Passing true also searches the children of folders.
        assertSame(multiply, list.findById("MULTIPLY", true))
        assertTrue(folder.containsItem(multiply))

        // setItems drops the earlier items, so NORMAL is no longer found.
        list.setItems(listOf<AbstractIdItem>(multiply))
        assertNull(list.findById("NORMAL"))
        assertSame(multiply, list.findById("MULTIPLY"))
    }
}
