/*
 * Exercises PeltaTorRepositoryImpl as ShortsTestSetup builds it; each call returns LiveData, which
 * valueOf observes until a value is set. The repository gets a main-thread scope, so its requests
 * only finish while the main looper is run. Each test registers a reply for one path. It then
 * checks the value the repository publishes and, where it matters, the JSON body the backend kept.
 */
package peltator

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.JsonParser
import com.quanetia.magtapp.MagtappApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs PeltaTorRepositoryImpl runs itself, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class PeltaTorRepositoryImplTest {

    private val setup = ShortsTestSetup()
    /**
     * setCallback hands the repository the scope its calls run in, before any test uses it.
     */
    private val repository = setup.repository.apply { setCallback(CoroutineScope(Dispatchers.Main)) }

    @After
    fun stop() = setup.stop()

    @Test
    fun aCommentOnAVideoSendsTheTextAndHandsBackTheCreatedComment() {
        setup.backend.answer(
            "POST", "/video/comment-video",
            """{"data":{"text":"nice","childCount":0,"likeCount":0,"_id":"c1","userId":"u1","userName":"maker",
               "userImage":"","parentId":"v1","parentType":"video","addedOn":"","__v":0}}"""
        )

        // getComment posts to /video/comment-video, and valueOf waits for the parsed comment.
        val comment = valueOf(repository.getComment("v1", "nice"))

        assertEquals("c1", comment.id)
        // The body the backend kept for the path is parsed to check the fields the repository
        // built.
        val sent = JsonParser.parseString(setup.backend.kept("/video/comment-video")).asJsonObject
        assertEquals("nice", sent["text"].asString)
        assertEquals("v1", sent["videoId"].asString)
    }

    @Test
    fun aTakenUsernameAnswers2118AndAFailedCheck2119() {
        setup.backend.answer("GET", "/video/check-user-name", """{"error":false,"data":{"available":false}}""")
        // An available:false reply yields 2118 from getFollowerCount("maker").
        assertEquals(2118, valueOf(repository.getFollowerCount("maker")))

        // Replacing the answer with a 500 makes the same call yield 2119 instead.
        setup.backend.answer("GET", "/video/check-user-name", "{}", status = 500)
        assertEquals(2119, valueOf(repository.getFollowerCount("maker")))
    }

    // Offline, the hold request fails and the screen is told the video was not held.
    @Test
    fun aHoldOfflineAnswersNotHeld() {
        val manager = setup.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null)

        // With no connection, isUsernameAvailable("v1") publishes false.
        assertEquals(false, valueOf(repository.isUsernameAvailable("v1")))
    }
}
