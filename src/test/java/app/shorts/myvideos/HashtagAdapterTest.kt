/*
 * Binds HashtagAdapter rows by hand, creating view holders in a bare FrameLayout with no
 * RecyclerView. The first test checks the row's text and that the nested HashtagVideoAdapter
 * passes a tap on with the video's position, the hashtag's name and the hashtag's video list. The
 * second binds one holder twice to check that old text is replaced. The third checks that an
 * appended page is reported as an insertion after the existing rows.
 */
package app.shorts.myvideos

import android.widget.FrameLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.notices

/** A hashtag of the hashtag list: its name, description and video count, and a tap on one of its videos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class HashtagAdapterTest {

    @Test
    fun aHashtagRowShowsItsVideosAndATapOpensThemAtThatVideo() {
        // Each click is recorded as position and hashtag name; the video list of the latest click
        // is kept separately.
        val opened = mutableListOf<Pair<Int, String>>()
        var openedVideos: List<VideoShortsItem> = emptyList()
        val adapter = HashtagAdapter(object : HashtagAdapter.Companion.HashtagListener {
            override fun onVideoClick(position: Int, name: String, videos: List<VideoShortsItem>) {
                opened.add(position to name)
                openedVideos = videos
            }
            override fun onHashtagClick(item: Data) {}
        })
        adapter.addData(arrayListOf(Data(_id = "h1", name = "travel", description = "Trips", videoCount = 1200,
            videos = listOf(VideoShortsItem(id = "v1", onHold = false, isUserVerified = false), VideoShortsItem(id = "v2", onHold = false, isUserVerified = false)))))

        // The FrameLayout only serves as the parent for inflation; binding is driven directly.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals("#travel", holder.binding.tvHashtagName.text.toString())
        assertEquals("Trips", holder.binding.tvHashDesc.text.toString())
        assertEquals("1.2K+ Videos", holder.binding.tvViewsCount.text.toString())
        // Binding the row sets up the nested adapter for the hashtag's videos.
        val videos = holder.binding.rvVideos.adapter as HashtagVideoAdapter
        assertEquals(2, videos.itemCount)
        val row = videos.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Binding position 1 means the click must report index 1, the second video.
        videos.onBindViewHolder(row, 1)
        row.itemView.performClick()
        assertEquals(listOf(1 to "travel"), opened)
        // The listener receives all of the hashtag's videos, not only the tapped one.
        assertEquals(listOf("v1", "v2"), openedVideos.map { it.id })
    }

    // A row reused for a hashtag with an empty description no longer shows the earlier hashtag's.
    @Test
    fun aRowReusedForAHashtagWithoutDescriptionShowsNone() {
        val adapter = HashtagAdapter(object : HashtagAdapter.Companion.HashtagListener {
            override fun onVideoClick(position: Int, name: String, videos: List<VideoShortsItem>) {}
            override fun onHashtagClick(item: Data) {}
        })
        adapter.addData(arrayListOf(Data(_id = "h1", name = "travel", description = "Trips", videos = listOf()),
            Data(_id = "h2", name = "food", description = "", videos = listOf())))

        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // Rebinding the same holder to the second hashtag acts like a reused row; its empty
        // description must replace Trips.
        adapter.onBindViewHolder(holder, 1)

        assertEquals("", holder.binding.tvHashDesc.text.toString())
    }

    // A further page of hashtags is inserted after those already listed.
    @Test
    fun aFurtherPageOfHashtagsIsInsertedAfterTheFirst() {
        val adapter = HashtagAdapter(object : HashtagAdapter.Companion.HashtagListener {
            override fun onVideoClick(position: Int, name: String, videos: List<VideoShortsItem>) {}
            override fun onHashtagClick(item: Data) {}
        })
        adapter.addData(arrayListOf(Data(_id = "h1", name = "travel")))
        // Recording starts after the first page, so only the second append's notice is collected.
        val notices = adapter.notices()
        adapter.addData(arrayListOf(Data(_id = "h2", name = "food"), Data(_id = "h3", name = "sea")))
        // One existing hashtag plus two new ones gives an insertion of 2 starting at position 1.
        assertEquals(listOf("inserted 1+2"), notices)
    }
}
