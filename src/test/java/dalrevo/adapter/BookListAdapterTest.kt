package dalrevo.adapter

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.notices

/** The "might like" book list: a further page of books is inserted after those already listed. */
@RunWith(RobolectricTestRunner::class)
class BookListAdapterTest {

    @Test
    fun aFurtherPageOfBooksIsInsertedAfterTheFirst() {
        val adapter = BookListAdapter(object : BookListListener {})
        adapter.addBooks(arrayListOf(BookItem(id = "b1")))
        val notices = adapter.notices()
        adapter.addBooks(arrayListOf(BookItem(id = "b2"), BookItem(id = "b3")))
        assertEquals(listOf("inserted 1+2"), notices)
    }
}
