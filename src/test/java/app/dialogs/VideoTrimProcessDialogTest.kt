/*
 * Opens VideoTrimProcessDialog through its static show and closes it through its static dismiss.
 * Because both calls take no dialog reference, the helper itself holds the open dialog between
 * them. The test checks the message text, checks that passing true hides the cancel icon, and
 * counts listener calls.
 */
package app.dialogs

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateAllNotWorkingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoTrimProcessDialogTest {

    // While trimming, the dialog shows the message without its cancel icon; closing it reports back once.
    @Test
    fun showsTheMessageAndReportsItsClosing() {
        val activity = Robolectric.buildActivity(TranslateAllNotWorkingActivity::class.java).setup().get()
        // Counts closing calls, so the test can prove the listener runs exactly once and not zero
        // or twice.
        var closed = 0
        VideoTrimProcessDialog.show(activity, object : VideoTrimProcessDialog.Listener {
            override fun onClosed() { closed++ }
        }, true, "Trimming video")

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Trimming video", dialog.findViewById<MaterialTextView>(R.id.txtMessage).text.toString())
        assertEquals(View.GONE, dialog.findViewById<AppCompatImageView>(R.id.imgCancel).visibility)

        VideoTrimProcessDialog.dismiss()
        // The close report may be posted to the main looper rather than made inline. Idling the
        // looper lets it run before the count is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, closed)
    }
}
