/*
 * Shows QuizLeftDialog twice on a bare AppCompatActivity and counts onConfirm calls through a
 * listener object. The first dialog is checked for a non-empty question text and answered with
 * continue. The second is answered with tvClose. ShadowDialog.getLatestDialog picks up each newly
 * shown dialog.
 */
package app.quiz.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuizLeftDialogTest {

    // Leaving a quiz asks first: the layout's close text confirms (the screen then finishes),
    // continue keeps playing.
    @Test
    fun closeConfirmsLeavingAndContinueStays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts onConfirm calls, so it stays 0 after continue and becomes 1 after close.
        var confirmed = 0
        val listener = object : QuizLeftDialog.ConfirmDialogListener {
            override fun onConfirm() { confirmed++ }
        }

        // The third argument is 7 both times, and nothing here checks its effect.
        QuizLeftDialog.show(activity, listener, 7)
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(first.findViewById<MaterialTextView>(R.id.tvLeftQue)!!.text.isNotEmpty())
        first.findViewById<View>(R.id.btnContinue)!!.performClick()
        assertEquals(0, confirmed)

        // A second dialog is shown because the first was answered with continue.
        QuizLeftDialog.show(activity, listener, 7)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvClose)!!.performClick()
        assertEquals(1, confirmed)
    }
}
