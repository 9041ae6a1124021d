/*
 * Robolectric test of NewsAdapter's click handling on a plain list of two stories. Listener calls
 * are logged into heard. The assertion at the end shows that only the story with a link produced
 * entries, one for the tap and one for the long press.
 */
package adapter

import android.app.Activity
import android.widget.FrameLayout
import app.listeners.NewsListener
import com.quanetia.magtapp.data.db.entity.News
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAdapterTest {

    private val heard = ArrayList<String>()

    /**
     * onInitialBind records nothing, so whether or when the adapter calls it is not checked.
     */
    private val listener = object : NewsListener {
        override fun onNewsClick(url: String) { heard.add("open $url") }
        override fun onNewsLongClick(news: News) { heard.add("options ${news.title}") }
        override fun onInitialBind() {}
    }

    // A tapped story opens its link, a long-pressed one asks for the link options, and a story
    // without a link does nothing on tap.
    @Test
    fun tapOpensTheLinkAndLongPressAsksForOptions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val news = listOf(
            News(title = "Rain", link = "https://n.example/1", publisherName = "Daily"),
            News(title = "Sun")
        )
        val adapter = NewsAdapter(activity, news, listener, "")
        val parent = FrameLayout(activity)

        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        first.itemView.performClick()
        first.itemView.performLongClick()

        val second = adapter.onCreateViewHolder(parent, 0)
        // The second story has no link, so its tap must add nothing to heard. It is never
        // long-pressed.
        adapter.onBindViewHolder(second, 1)
        second.itemView.performClick()

        // itemCount follows the size of the list given to the constructor.
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("open https://n.example/1", "options Rain"), heard)
    }
}
