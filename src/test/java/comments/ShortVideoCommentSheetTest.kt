/*
 * Runs the comment sheet against a local test backend. The data provider is given the backend's
 * base URL, canned replies are set for the comment list and the comment post, and the sheet is
 * shown inside a bare AppCompatActivity. Once the one-comment list has loaded, typing and tapping
 * send post a comment. That adds a row, moves the count label from 4 to 5, and stores 5 in the
 * activity-scoped VideoPlayerViewModel. Dismissing the sheet writes "close" into the same view
 * model.
 */
package comments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import app.network.awaitMain
import app.network.startBackend
import com.google.gson.JsonParser
import com.quanetia.magtapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import player.viewmodel.VideoPlayerViewModel

/** The short video's comment sheet: lists the comments, posts one, and tells the player page. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoCommentSheetTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Builds one comment object with the given id and text, shaped like the server's list and post
     * replies; parentId matches the video id handed to the sheet.
     */
    private fun comment(id: String, text: String) =
        """{"text":"$text","childCount":0,"likeCount":0,"_id":"$id","userId":"u1","userName":"maker",
           "userImage":"","parentId":"v1","parentType":"Video","addedOn":"2026-12-14T10:00:00.000Z","__v":0}"""

    @Test
    fun aPostedCommentJoinsTheListAndRaisesTheCountThePlayerReads() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/comments", """{"error":false,"message":"","data":[${comment("c1", "first")}]}""")
        backend.answer("POST", "/video/comment-video", """{"error":false,"data":${comment("c2", "nice")}}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // "4" is the starting comment count, so after one post the label must read "5 Comments".
        val sheet = ShortVideoCommentSheet.newInstance(Bundle(), "v1", "4")
        sheet.show(host.supportFragmentManager, "comments")
        host.supportFragmentManager.executePendingTransactions()
        // The first child of the sheet's root view is the comment list.
        val list = (sheet.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        awaitMain { list.adapter!!.itemCount == 1 }

        sheet.requireView().findViewById<EditText>(R.id.etCommentBox).setText("nice")
        sheet.requireView().findViewById<View>(R.id.ivCommentSend).performClick()
        val count = sheet.requireView().findViewById<TextView>(R.id.tvCommentCount)
        awaitMain { count.text.toString() == "5 Comments" }
        assertEquals(2, list.adapter!!.itemCount)
        // ViewModelProvider(host) returns the activity's own instance, so these checks pass only
        // if the sheet writes to that activity-scoped view model.
        val player = ViewModelProvider(host).get(VideoPlayerViewModel::class.java)
        assertEquals(5L, player.commentCount.value)
        // backend.kept gives the stored body of the post request, and its videoId must be the id
        // the sheet was opened with.
        assertEquals("v1", JsonParser.parseString(backend.kept("/video/comment-video")).asJsonObject["videoId"].asString)

        sheet.dismiss()
        // DialogFragment.dismiss commits its transaction asynchronously, so the main looper is
        // idled before commentCloseState is read.
        ShadowLooper.idleMainLooper()
        assertEquals("close", player.commentCloseState.value)
    }
}
