/*
 * Checks that the NoteAttachment fragment, given a file path and id, shows its "Attachment"
 * toolbar and an image view. A host activity gets a bare container, a small file is written to its
 * files directory, and the fragment is added with commitNow. Adding it that way means its view
 * exists when the assertions run.
 */
package com.quanetia.magtapp.ui.dashboard.mag_notes

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.views.ZoomableImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NoteAttachmentTest {

    @Test
    fun showsTheNotesAttachedFile() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The container gets android.R.id.custom so the transaction below has a known id to add
        // into.
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        // A three-byte file is enough, because only the toolbar title and the image view's
        // presence are checked.
        val file = File(activity.filesDir, "note_1.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The fragment reads its arguments under the keys "filePath" and "id".
        val fragment = NoteAttachment().apply { arguments = bundleOf("filePath" to file.path, "id" to 1) }
        // commitNow runs the transaction synchronously, so requireView() on the next line does not
        // throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()

        val view = fragment.requireView()
        assertEquals("Attachment", view.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertNotNull(view.findViewById<ZoomableImageView>(R.id.attachmentImage))
    }
}
