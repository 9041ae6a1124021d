/*
 * Robolectric tests that drive ChatAdapter by hand, with no RecyclerView. Each test builds a real
 * activity, submits a one-item PagedList, creates and binds a holder itself, and then acts on that
 * holder's views. Listener calls are added as strings to the shared heard list, so the assertions
 * check both which callbacks fired and in what order. The paged list loads on the calling thread,
 * so submitList already has its item before the first bind.
 */
package adapter

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import app.ads.VeVeDomainAd
import app.feed.model.FeedItem
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.ChatData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {

    /**
     * Records listener calls in the order they arrive. JUnit makes a new instance for each test,
     * so the list starts empty every time.
     */
    private val heard = ArrayList<String>()

    /**
     * Only onWordSpeak and the selection callbacks record anything. The sharing and meaning
     * callbacks are ignored, so these tests cannot observe them.
     */
    private val listener = object : ChatAdapter.ChatActionListener {
        override fun onWordSpeak(word: String?) { heard.add("speak $word") }
        override fun onShareText(message: String?) {}
        override fun onShareExplanation(message: String?) {}
        override fun onSelectionModeStarted() { heard.add("started") }
        override fun onSelectionModeEnded() { heard.add("ended") }
        override fun onSingleSelected() { heard.add("single") }
        override fun onMultipleSelected() { heard.add("multiple") }
        override fun onMeaningSelected(ad: VeVeDomainAd) {}
    }

    @Suppress("DEPRECATION")
    private fun pagedOf(items: List<FeedItem>): PagedList<FeedItem> {
        val source = object : PositionalDataSource<FeedItem>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<FeedItem>) =
                callback.onResult(items, 0, items.size)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<FeedItem>) =
                callback.onResult(emptyList())
        }
        // A page size of 10 is larger than the one-item lists used here. Both executors run tasks
        // inline, so loading and notifying finish before build returns.
        return PagedList.Builder(source, 10).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()
    }

    // The user's message shows in its own bubble; a long press selects the row (selection mode
    // starts with one row, whose id is selected), and a second long press on it ends selection.
    @Test
    fun longPressSelectsAChatRowAndAnotherEndsSelection() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ChatAdapter(activity, listener)
        adapter.submitList(pagedOf(listOf(FeedItem.ChatItem(ChatData(id = 41, isFromUser = true, word = "rain", text = "rain", type = 1)))))

        // The view type of position 0 chooses which row layout is inflated, just as RecyclerView
        // would ask for it.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("rain", holder.itemView.findViewById<TextView>(R.id.userMessageText).text.toString())

        assertTrue(holder.itemView.performLongClick())
        // The first long press reports single before started, and that order is part of the
        // assertion.
        assertEquals(listOf("single", "started"), heard)
        assertEquals(listOf(41), adapter.getSelectedIds())

        // Long-pressing the only selected row again ends selection mode, so getSelectedIds comes
        // back empty.
        holder.itemView.performLongClick()
        assertEquals(listOf("single", "started", "ended"), heard)
        assertTrue(adapter.getSelectedIds().isEmpty())
    }

    // A bot reply whose text has no "label:" part still binds: the card shows the word and an
    // empty meaning instead of the list crashing.
    @Test
    fun aMeaningReplyWithoutAColonBindsWithAnEmptyMeaning() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ChatAdapter(activity, listener)
        adapter.submitList(pagedOf(listOf(FeedItem.ChatItem(ChatData(id = 7, isFromUser = false, word = "rain", text = "rain", type = 0, isSuccess = true)))))

        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // The stored word is lower case, but the title is bound with its first letter upper-cased.
        assertEquals("Rain", holder.itemView.findViewById<TextView>(R.id.wordTitle).text.toString())
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.meaningText).text.toString())
    }
}
