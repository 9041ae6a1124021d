/*
 * Drives ReportDialog through its static entry points. showReportDialog builds the dialog on a
 * bare activity, the form is filled through its text fields, and a reason is picked by clicking
 * the first row of the report-type list. Submit then either shows a toast or passes the fields to
 * the listener. selectedPosition is static state shared across dialogs, so the first test sets it
 * to -1 before and after, and each dialog is closed through dismissDialog. The second test checks
 * that a reason picked in one dialog does not count for the next.
 */
package app.report

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.quanetia.magtapp.R
import dalrevo.adapter.BookReportTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // A book report names the book; without a chosen reason it is refused, with one the form reaches the listener.
    @Test
    fun bookReportNeedsAReasonThenReachesTheListener() {
        // selectedPosition is static and outlives a dialog, so it is set to -1, no reason chosen,
        // before the test starts.
        ReportDialog.selectedPosition = -1
        // Stays null unless the listener runs, which is how the refused submit is checked.
        var sent: List<String>? = null
        ReportDialog.showReportDialog(host, object : ReportDialog.ReportListener {
            override fun onReportSubmit(name: String, email: String, phone: String, type: String, content: String, itemText: String) {
                sent = listOf(name, email, phone, type, content, itemText)
            }
        }, "Gita", "book")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Report Book", dialog.findViewById<TextView>(R.id.nameOfDialog).text.toString())
        // The book's name appears inside curly quotes.
        assertTrue(dialog.findViewById<TextView>(R.id.bookName).text.toString().contains("“Gita”"))

        fillIn(dialog)
        dialog.findViewById<Button>(R.id.submitBtn).performClick()
        // With every field filled but no reason chosen, submit only raises this toast.
        assertEquals("Please select report type", ShadowToast.getTextOfLatestToast())
        assertNull(sent)

        pickFirstReason(dialog)
        dialog.findViewById<Button>(R.id.submitBtn).performClick()
        // The listener receives the name, the email, an empty phone since none was entered, the
        // first reason's text, the message and the book name, in that order.
        assertEquals(listOf("Asha", "asha@example.in", "", "Copyright Infringement", "Copied pages", "Gita"), sent)
        ReportDialog.dismissDialog()
        // Reset again so this test's chosen reason does not carry into another test.
        ReportDialog.selectedPosition = -1
    }

    // A reason chosen in an earlier report is not carried into the next one.
    @Test
    fun aReasonChosenInAnEarlierReportIsNotCarriedIntoTheNext() {
        var sent: List<String>? = null
        val listener = object : ReportDialog.ReportListener {
            override fun onReportSubmit(name: String, email: String, phone: String, type: String, content: String, itemText: String) {
                sent = listOf(type, itemText)
            }
        }
        ReportDialog.showReportDialog(host, listener, "Gita", "book")
        var dialog = ShadowDialog.getLatestDialog()
        // A reason is chosen in the first dialog, which is then dismissed without submitting.
        pickFirstReason(dialog)
        ReportDialog.dismissDialog()

        // A new dialog for another book gets the same filled-in submit, which must be refused
        // because no reason has been chosen in it.
        ReportDialog.showReportDialog(host, listener, "Vedas", "book")
        dialog = ShadowDialog.getLatestDialog()
        fillIn(dialog)
        dialog.findViewById<Button>(R.id.submitBtn).performClick()

        assertEquals("Please select report type", ShadowToast.getTextOfLatestToast())
        assertNull(sent)
        ReportDialog.dismissDialog()
    }

    private fun fillIn(dialog: Dialog) {
        dialog.findViewById<TextInputEditText>(R.id.et_input_name).setText("Asha")
        dialog.findViewById<TextInputEditText>(R.id.et_input_email).setText("asha@example.in")
        dialog.findViewById<TextInputEditText>(R.id.et_input_message).setText("Copied pages")
    }

    /**
     * The dialog's list gets no real layout pass here. It is idled, measured at 1080 wide with
     * height capped at 1920, and laid out to its measured height before the first row's holder can
     * be found.
     */
    private fun pickFirstReason(dialog: Dialog) {
        val list = dialog.findViewById<RecyclerView>(R.id.rv_type)
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (list.findViewHolderForAdapterPosition(0) as BookReportTypeAdapter.BookReportTypeViewHolder).binding.container.performClick()
    }
}
