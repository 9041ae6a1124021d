package app.lanvara.list

import android.view.View
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BooksAdapterTest {

    // A tap on a listed book opens the book screen for that book's id.
    @Test
    fun tappedBookOpensItsBookScreen() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        host.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        val adapter = BooksAdapter()
        list.adapter = adapter
        adapter.submitData(host.lifecycle, PagingData.from(listOf(BookItem(id = "bk-3", book_name = "Optics"))))
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            list.findViewHolderForAdapterPosition(0) != null
        }

        (list.findViewHolderForAdapterPosition(0) as BooksAdapter.BookViewHolder).binding.root.performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(DalreVoBookNewActivity::class.java.name, started.component!!.className)
        assertEquals("bk-3", started.getStringExtra("arg_book_id"))
    }
}
