/*
 * Drives the menu editor dialog against a view model owned by a host fragment. The editor's two
 * RecyclerViews, the pinned tools and the list of all tools, are filled from that view model's
 * LiveData. Long presses, drags and popup menus should write their results back to it. Each test
 * seeds the data before the editor is shown. It lays the lists out by hand, because RecyclerView
 * makes no row views until it is laid out. It runs the main looper after each step so that posted
 * work finishes before anything is checked.
 */
package app.menueditor

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.menuitems.MenuEntry
import app.menuitems.ToolEntry
import com.quanetia.magtapp.R
import android.widget.ListView
import android.view.WindowManagerGlobal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MenuEditorFragmentTest {

    /**
     * The lowercase title goes in as the third argument, and an empty ColorDrawable fills the
     * drawable slot.
     */
    private fun tool(id: Int, title: String) = ToolEntry(id, title, title.lowercase(), ColorDrawable())

    @Test
    fun pinnedToolsAreReorderedAndEnterDeleteModeOnLongPress() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Fragment()
        // commitNow attaches the host at once, which it must be before ViewModelProviders.of(host)
        // can give it a view model.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // The assertions on pinnedItems can only pass if the editor, shown below in the host's
        // child fragment manager, works on this same view model instance.
        val viewModel = ViewModelProviders.of(host).get(MenuEditorViewModel::class.java)
        // A plain MenuEntry comes first, followed by two tools, so the list of all tools has three
        // rows. Its first row is expected to use view type 1.
        viewModel.allItems.value = arrayListOf(MenuEntry("Annotate", true), tool(1, "Pen"), tool(2, "Highlight"))
        // The pinned "Pen" has id 3, which is not the id 1 of the "Pen" in the list of all tools.
        viewModel.pinnedItems.value = arrayListOf<MenuEntry>(tool(3, "Pen"), tool(4, "Text"))

        val editor = MenuEditorFragment.newInstance()
        editor.showNow(host.childFragmentManager, MenuEditorFragment.TAG)
        // Lets the LiveData observers and other posted work run, so the adapters are filled before
        // they are read.
        ShadowLooper.idleMainLooper()
        val root = editor.requireView()
        val pinned = root.findViewById<RecyclerView>(R.id.pinned_container)
        val all = root.findViewById<RecyclerView>(R.id.all_container)
        assertEquals(3, all.adapter!!.itemCount)
        assertEquals(1, all.adapter!!.getItemViewType(0))
        assertEquals(2, pinned.adapter!!.itemCount)

        // a long press on a pinned tool shows the trash area in place of the list of all tools
        pinned.measure(0, 0); pinned.layout(0, 0, 1000, 300)
        // The measure and layout just before this line give the pinned list its row views; without
        // them getChildAt(0) would return null.
        pinned.getChildAt(0).performLongClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.trash_area).visibility)
        assertEquals(View.GONE, all.visibility)

        // a drag that moves "Pen" behind "Text" hands the new order to the view model
        val adapter = pinned.adapter as MenuEditorAdapter
        // onItemMove reorders the adapter's own list. onItemDrop then hands the result to
        // pinnedItems, turning Pen, Text into Text, Pen.
        adapter.onItemMove(0, 1)
        adapter.onItemDrop(0, 1)
        assertEquals(listOf("Text", "Pen"), viewModel.pinnedItems.value!!.map { it.title })
    }

    // taps the first row of the popup menu on screen (MenuPopupHelper shows it in a window of its own)
    private fun tapFirstPopupRow() {
        ShadowLooper.idleMainLooper()
        // The window list is searched newest first, so the popup's ListView is found before any
        // list in the activity. firstNotNullOf throws if no window holds a ListView.
        val list = WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOf { findList(it) }
        list.performItemClick(list.getChildAt(0), 0, 0)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches the view tree depth-first and returns the first ListView it meets, or null if there
     * is none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun popupMenusAddAToolToThePinnedToolsAndRemoveOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val viewModel = ViewModelProviders.of(host).get(MenuEditorViewModel::class.java)
        viewModel.allItems.value = arrayListOf(MenuEntry("Annotate", true), tool(1, "Pen"), tool(2, "Highlight"))
        viewModel.pinnedItems.value = arrayListOf<MenuEntry>(tool(3, "Pen"), tool(4, "Text"))
        val editor = MenuEditorFragment.newInstance()
        editor.showNow(host.childFragmentManager, MenuEditorFragment.TAG)
        ShadowLooper.idleMainLooper()
        val root = editor.requireView()
        val pinned = root.findViewById<RecyclerView>(R.id.pinned_container)
        val all = root.findViewById<RecyclerView>(R.id.all_container)
        // Both lists are laid out so that the taps below have row views to hit.
        all.measure(0, 0); all.layout(0, 0, 1000, 600)
        pinned.measure(0, 0); pinned.layout(0, 0, 1000, 300)

        // a tap on "Highlight" in the list of all tools, then "Add to list": a copy with an id of its own is pinned last
        all.getChildAt(2).performClick()
        // The first popup row on the list of all tools is "Add to list".
        tapFirstPopupRow()
        val added = viewModel.pinnedItems.value!!
        assertEquals(listOf("Pen", "Text", "Highlight"), added.map { it.title })
        // The pinned copy must not share id 2 with the "Highlight" it was copied from.
        assertNotEquals(2, (added[2] as ToolEntry).id)

        // a tap on the pinned "Pen", then "Remove from list"
        pinned.measure(0, 0); pinned.layout(0, 0, 1000, 300)
        // The pinned list now holds three tools, so it is laid out again before its first row,
        // "Pen", is tapped. The first popup row here is "Remove from list".
        pinned.getChildAt(0).performClick()
        tapFirstPopupRow()
        assertEquals(listOf("Text", "Highlight"), viewModel.pinnedItems.value!!.map { it.title })
    }
}
