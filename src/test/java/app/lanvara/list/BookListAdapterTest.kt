/*
 * Binds three books with different review statuses into BookListAdapter rows and taps each one.
 * The pending row shows the status box, with the status in upper case and its message, and starts
 * nothing. The approved row starts DalreVoBookNewActivity with the book id. The rejected row
 * passes the book to onRejectedClick as a JSON string.
 */
package app.lanvara.list

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookListAdapterTest {

    /**
     * The host activity is the rows' context, so activities they start are read from its shadow.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // A creator's own books: one still under review shows its status and does not open; an approved one opens,
    // a rejected one goes back to the listener as JSON.
    @Test
    fun reviewStatusDecidesWhatATapDoes() {
        var rejected: String? = null
        val adapter = BookListAdapter(object : BookListAdapter.BookActionListener {
            override fun onMenuClick(position: Int, view: View) {}
            override fun onRejectedClick(position: Int, book: String) { rejected = book }
        })
        adapter.addBooks(listOf(
            Book(id = "b1", bookStatus = "pending", bookStatusMessage = "In review"),
            Book(id = "b2", bookStatus = "approved"),
            Book(id = "b3", bookStatus = "rejected")
        ))
        val parent = FrameLayout(host)
        // createViewHolder and bindViewHolder are the adapter's public entry points, so rows are
        // made and bound without a RecyclerView. View type 0 is used for all three rows.
        val rows = (0..2).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }
        }

        assertEquals(View.VISIBLE, rows[0].binding.linearBookStatus.visibility)
        assertEquals("PENDING", rows[0].binding.textFirst.text.toString())
        assertEquals("In review", rows[0].binding.tvBookStatusMsg.text.toString())
        assertEquals(View.GONE, rows[1].binding.linearBookStatus.visibility)

        rows[0].binding.root.performClick()
        // A null next activity shows that tapping the pending row started nothing.
        assertEquals(null, shadowOf(host).nextStartedActivity)
        rows[1].binding.root.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DalreVoBookNewActivity::class.java.name, started?.component?.className)
        assertEquals("b2", started?.getStringExtra(DalreVoBookNewActivity.ARG_BOOK_ID))

        rows[2].binding.root.performClick()
        // The check looks only for the id field, so the order and format of the other JSON fields
        // do not matter.
        assertEquals(true, rejected!!.contains("\"id\":\"b3\""))
    }
}
