/*
 * Drives the history list adapter by hand under Robolectric. A paged list built from fixed items
 * is submitted, holders are created and bound for given positions, and the test clicks the bound
 * views. The listener appends one tagged string per callback to a shared list, so the assertions
 * check both which callbacks fired and their order.
 */
package adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import app.ads.VeVeDomainAd
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.TappWithImage
import feed.wrap.HistoryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tapp history's rows (ElriBex's list). */
@RunWith(RobolectricTestRunner::class)
class ElriBexAdapterTest {

    /**
     * Each callback appends a tagged entry here. The list belongs to one test instance, since
     * JUnit creates a fresh instance for each test.
     */
    private val heard = ArrayList<String>()

    private val listener = object : ElriBexAdapter.ElriBexListener {
        override fun onWordClicked(word: String) { heard.add("word $word") }
        override fun onItemClicked(ad: VeVeDomainAd) { heard.add("ad ${ad.link}") }
        override fun onUrlClicked(url: String) { heard.add("url $url") }
        override fun onItemLongClicked(id: Int) { heard.add("long $id") }
        // Ad requests are not recorded, so an adapter asking for ads leaves the recorded list
        // unchanged.
        override fun onAdRequested() {}
    }

    @Suppress("DEPRECATION")
    private fun pagedOf(items: List<HistoryItem>): PagedList<HistoryItem> {
        val source = object : PositionalDataSource<HistoryItem>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<HistoryItem>) =
                callback.onResult(items, 0, items.size)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<HistoryItem>) =
                callback.onResult(emptyList())
        }
        return PagedList.Builder(source, 10).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()
    }

    // A word row opens the word, its page line the page, a long press asks to delete the tapp;
    // a word without a picture hides the picture card. An ad row opens the ad.
    @Test
    fun rowsHandTheirWordPageAndAdToTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ElriBexAdapter(activity, listener)
        val ad = VeVeDomainAd("ad1", "Learn", "Brand", "", "", "", "https://ad.example/")
        adapter.submitList(pagedOf(listOf(
            HistoryItem.HistoryItemWord(TappWithImage(7, "rain", url = "https://page.example/")),
            HistoryItem.HistoryItemAd(ad))))

        // The view type comes from the adapter for position 0, so the word row layout is chosen
        // the way the list itself would choose it.
        val word = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(word, 0)
        word.itemView.performClick()
        // subtitleView is the page line, and its click reports the tapp's url rather than the
        // word.
        word.itemView.findViewById<View>(R.id.subtitleView).performClick()
        word.itemView.performLongClick()
        // The tapp was made without a picture, so binding it hides the card.
        assertEquals(View.GONE, word.itemView.findViewById<View>(R.id.cvWordImage).visibility)

        val adRow = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(1))
        adapter.onBindViewHolder(adRow, 1)
        adRow.itemView.performClick()
        // Order matters here: the row click, the page-line click and the long press on the word
        // row come first, then the ad row click. The long press reports the tapp id 7.
        assertEquals(listOf("word rain", "url https://page.example/", "long 7", "ad ${ad.link}"), heard)
    }

    // A word row shows its word, also when the row is reused for another word.
    @Test
    fun aWordRowShowsItsWord() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ElriBexAdapter(activity, listener)
        adapter.submitList(pagedOf(listOf(
            HistoryItem.HistoryItemWord(TappWithImage(7, "rain")),
            HistoryItem.HistoryItemWord(TappWithImage(8, "snow")))))

        // View type 0 is passed directly, and the same holder is bound to positions 0 and 1, as a
        // recycled row would be. Rebinding must therefore replace the title.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("rain", row.itemView.findViewById<TextView>(R.id.titleView).text.toString())
        adapter.onBindViewHolder(row, 1)
        assertEquals("snow", row.itemView.findViewById<TextView>(R.id.titleView).text.toString())
    }
}
