/*
 * Hosts SavedSignaturePickerFragment in a bare activity with two toolbars and puts three signature
 * files in the adapter's signature folder. It then drives one pick and one delete. The files get
 * last-modified times of 1,000,000, 2,000,000 and 3,000,000 ms, which fixes the list order. The
 * listener records picked paths and edit-mode changes in the two lists, so each step can be
 * checked in turn.
 */
package app.signature

import adapters.SavedSignatureAdapter
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import listeners.SavedSignatureListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SavedSignaturePickerFragmentTest {

    private val selected = mutableListOf<String>()
    private val editModes = mutableListOf<Boolean>()

    @Test
    fun picksAndDeletesSavedSignatures() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val folder = SavedSignatureAdapter.getSignatureFolder(activity).apply { mkdirs() }
        // c.pdf gets the largest time, 3,000,000, and a.pdf the smallest, 1,000,000.
        val files = listOf("a.pdf", "b.pdf", "c.pdf").mapIndexed { i, name ->
            folder.resolve(name).apply { writeText("sig"); setLastModified(1_000_000L * (i + 1)) }
        }
        // The container gets android.R.id.custom as its id, so the fragment transaction can add
        // into it.
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; id = android.R.id.custom }
        val mainToolbar = Toolbar(activity)
        val cabToolbar = Toolbar(activity)
        root.addView(mainToolbar); root.addView(cabToolbar)
        activity.setContentView(root)
        val fragment = SavedSignaturePickerFragment.newInstance()
        // The toolbars are given before the fragment is added; the second one carries the delete
        // action used later.
        fragment.setToolbars(mainToolbar, cabToolbar)
        fragment.setListener(object : SavedSignatureListener {
            override fun onSignatureSelected(filePath: String) { selected.add(filePath) }
            override fun onCreateSignatureClicked() {}
            override fun onEditModeChanged(isEdit: Boolean) { editModes.add(isEdit) }
        })
        // commitNow creates the fragment's view at once, so requireView below finds it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.stamp_list)
        // Measuring and laying out the list in a 1000 by 1000 frame creates its child rows, which
        // getChildAt depends on.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(3, list.adapter!!.itemCount)

        // a tap picks the newest signature
        list.getChildAt(0).performClick()
        // Child 0 is c.pdf, which is files[2].
        assertEquals(listOf(files[2].absolutePath), selected)

        // a long press starts the delete mode with that row checked; Delete and Yes remove its file
        list.getChildAt(1).performLongClick()
        // The long press records a single true.
        assertEquals(listOf(true), editModes)
        // Runs the delete item of the contextual toolbar, which asks for confirmation in an
        // AlertDialog.
        cabToolbar.menu.performIdentifierAction(R.id.controls_signature_action_delete, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs any work the confirmation queued on the main looper before the files are checked.
        ShadowLooper.idleMainLooper()
        // Child 1 is b.pdf, which is files[1]; only that file is gone, and two rows remain.
        assertFalse(files[1].exists())
        assertTrue(files[0].exists() && files[2].exists())
        assertEquals(2, list.adapter!!.itemCount)
    }
}
