/*
 * Follows a push from a Firebase message to a posted notification and back to an in-app route.
 * DefaultPushMapper turns the message's data map into a MagTappPush, and MagTappNotifier creates
 * the channels and posts it. The notification's content intent carries extras that
 * NotificationRouter reads to call a handler. Other tests cover bad pushes mapping to Unknown and
 * posting nothing, parceling, separate data for two posts, and a failed image load.
 */
package app.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.network.awaitMain
import app.network.startBackend
import app.push.DefaultPushMapper
import com.google.firebase.messaging.RemoteMessage
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.components.notification.MagTappPush
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class PushNotificationTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Read through Robolectric's shadow, this manager exposes the posted notifications and the
     * created channels.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notifier() =
        MagTappNotifier(app, NotificationBuilder(), NotificationChannels(NotificationManagerCompat.from(app)))

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("magtapp").setData(mapOf(*data)).build()

    @Test
    fun aQuizPushIsPostedAndItsTapRoutesToTheQuiz() = runBlocking {
        // The data field is a JSON-like string with unquoted keys; its value q-7 is what the
        // router must later deliver.
        val push = DefaultPushMapper().parse(
            message("title" to "Daily <b>quiz</b>", "body" to "Ten questions", "type" to "quiz_detail",
                "data" to "{value: q-7, imageUrl: null}")
        )!!

        notifier().notifyUser(app, push)

        assertNotNull(manager.getNotificationChannel("MagTapp_Default"))
        assertNotNull(manager.getNotificationChannel("MagTapp_Readers"))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("MagTapp_Default", posted.channelId)
        // The <b> markup in the title must not appear in the shown title.
        assertEquals("Daily quiz", shadowOf(posted).contentTitle.toString())
        assertEquals("Ten questions", shadowOf(posted).contentText.toString())
        // savedIntent is the Intent wrapped by the PendingIntent; it must open the dashboard.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainDashboardActivity::class.java.name, opened.component!!.className)

        var routedQuiz: String? = null
        NotificationRouter().apply { quizHandler = { routedQuiz = it } }.route(opened.extras)
        assertEquals("q-7", routedQuiz)
    }

    @Test
    fun aPushWithoutTitleOrOfAnUnknownTypeBecomesUnknownAndPostsNothing() = runBlocking {
        val mapper = DefaultPushMapper()
        // Three failing inputs: no title, a type the mapper does not handle, and data without a
        // value key.
        val untitled = mapper.parse(message("body" to "b", "type" to "news", "data" to "{value: u, imageUrl: null}"))
        val unknown = mapper.parse(message("title" to "t", "body" to "b", "type" to "chat"))
        val broken = mapper.parse(message("title" to "t", "body" to "b", "type" to "news", "data" to "{imageUrl: x}"))

        assertTrue(untitled is MagTappPush.Unknown && unknown is MagTappPush.Unknown && broken is MagTappPush.Unknown)
        // Only the unknown-type push is posted; the other two are checked as mapper results only.
        notifier().notifyUser(app, unknown!!)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun aPushSurvivesTheParcelOfItsNotificationIntent() {
        val push = MagTappPush.Books("b-1", "https://img", true).apply { title = "t"; body = "b" }
        val parcel = android.os.Parcel.obtain()
        // Writing to and reading from a Parcel mirrors how the push travels inside a notification
        // intent; title and body are set after construction, so they must survive too.
        parcel.writeParcelable(push, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<MagTappPush>(MagTappPush::class.java.classLoader) as MagTappPush.Books
        parcel.recycle()

        assertEquals(listOf("b-1", "https://img", true, "t", "b"), listOf(back.bookId, back.imageUrl, back.isBanner, back.title, back.body))
    }

    @Test
    fun eachPostedPushOpensWithItsOwnData() = runBlocking {
        val mapper = DefaultPushMapper()
        val first = mapper.parse(message("title" to "Quiz one", "body" to "b", "type" to "quiz_detail", "data" to "{value: q-1, imageUrl: null}"))!!
        val second = mapper.parse(message("title" to "Quiz two", "body" to "b", "type" to "quiz_detail", "data" to "{value: q-2, imageUrl: null}"))!!

        notifier().notifyUser(app, first)
        // A short pause keeps the two posts from happening in the same millisecond.
        Thread.sleep(5)
        notifier().notifyUser(app, second)

        // Picks the first push's notification by title; routing it must give q-1, so the second
        // post must not have replaced the first one's extras.
        val tapped = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle.toString() == "Quiz one" }
        var routedQuiz: String? = null
        NotificationRouter().apply { quizHandler = { routedQuiz = it } }.route(shadowOf(tapped.contentIntent).savedIntent.extras)
        assertEquals("q-1", routedQuiz)
    }

    @Test
    fun aBookPushWhoseImageFailsToLoadIsPostedWithoutIt() = runBlocking {
        val backend = startBackend()
        try {
            // The cover points at a path on the local backend that the test registers no answer
            // for.
            val push = MagTappPush.Books("b-2", backend.baseUrl() + "covers/b-2.png", false).apply { title = "New book"; body = "b" }

            notifier().notifyUser(app, push)

            // The notification may be posted after the image attempt, so the test waits for it.
            awaitMain { shadowOf(manager).allNotifications.isNotEmpty() }
            assertEquals("New book", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle.toString())
        } finally {
            backend.stop()
        }
    }
}
