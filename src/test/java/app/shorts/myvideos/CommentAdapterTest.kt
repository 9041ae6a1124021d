/*
 * Binds one comment through CommentAdapter and checks the texts its row shows, then unlikes the
 * comment and binds it again. The comment's time is written as a UTC ISO-8601 string two hours
 * before now, so the age comes out as 2 hours ago in any time zone. The liked ids are passed
 * separately and matched to comments by id.
 */
package app.shorts.myvideos

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A video's comment row: likes, replies, the age of the comment (server UTC time) and the user's like. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class CommentAdapterTest {

    private val adapter = CommentAdapter(object : CommentAdapter.Companion.CommentListener {
        override fun onCommentClick(position: Int) {}
        override fun onUnlike(position: Int) {}
        override fun onLike(position: Int) {}
        override fun onContainerClick(position: Int) {}
        override fun onReplyClick(position: Int) {}
        override fun onUserClick(position: Int) {}
    }, "video")

    @Test
    fun aCommentRowShowsItsCountsItsAgeAndTheUsersLike() {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        utc.timeZone = TimeZone.getTimeZone("UTC")
        // 2 × 60 × 60 × 1000 is 7,200,000 ms, two hours back, formatted in UTC like the server's
        // times.
        val twoHoursAgo = utc.format(Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000L))
        adapter.appendComments(arrayListOf(ShortVideoCommentItem("Nice", 3, 1500, "m1", "u1", "asha", "", "v1", "video", twoHoursAgo, 0)))
        // m1 is the comment's id, so the row binds as liked.
        adapter.setLikedCommentIds(arrayListOf("m1"))

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)

        // The views are checked as bound here: replyCount shows the 1500 likes as 1.5K+,
        // commentText shows the 3 replies, userName shows the age, and isOwner shows whether the
        // user liked the comment.
        assertEquals("1.5K+", holder.binding.replyCount.text.toString())
        assertEquals("3 Replies", holder.binding.commentText.text.toString())
        assertEquals("2 hours ago", holder.binding.userName.text.toString())
        assertEquals(true, holder.binding.isOwner)

        // Unliking lowers the count from 1500 to 1499 and clears the liked state; the bound view
        // only changes when it is bound again.
        adapter.unlikeComment(0)
        assertEquals(1499L, adapter.getComment(0).likeCount)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(false, holder.binding.isOwner)
    }
}
