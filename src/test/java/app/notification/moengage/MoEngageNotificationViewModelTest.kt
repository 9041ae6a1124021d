/*
 * Loads the notification list through the view model, repository, data source and tapp service,
 * with the backend running locally. Creating the view model is enough to start the load. The tests
 * wait for the list's LiveData to change, or for the request to arrive when the list is expected
 * to stay empty.
 */
package app.notification.moengage

import android.app.Application
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.notification2.NotificationRepositoryImpl
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class MoEngageNotificationViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * Builds the whole chain fresh, on settings that point at the backend.
     */
    private fun viewModel() = MoEngageNotificationViewModel(
        NotificationRepositoryImpl(app, MagTappNotificationDataSource(Services(app, StoredSettings(backend.baseUrl())).tapp))
    )

    @Test
    fun theServersNotificationsAreListed() {
        backend.answer(
            "GET", "/user/notifications",
            """{"error":false,"message":"ok","data":{"data":[{"id":"1","nid":"n1","timestamp":1700000000000,
               "type":"push","details":{"title":"New quiz","body":"Play now","type":"quiz_detail",
               "data":{"value":"q-7","imageUrl":"","isBanner":false}}}]}}"""
        )

        val model = viewModel()
        // notifications already holds a list before the answer arrives, so the test waits for that
        // list to become non-empty.
        awaitMain { model.notifications.value!!.isNotEmpty() }

        val item = model.notifications.value!!.single()
        assertEquals("New quiz", item.details.title)
        assertEquals("q-7", item.details.metaData!!.value)
        // The first load asks for page 1 with a limit of 10.
        assertEquals("page=1&limit=10", backend.received().single().query)
    }

    @Test
    fun aFailedAnswerLeavesTheListEmpty() {
        // error true with an empty list is the failure case.
        backend.answer("GET", "/user/notifications", """{"error":true,"message":"no","data":{"data":[]}}""")

        val model = viewModel()
        // The list stays empty here, so there is no value to wait on. The test waits for the
        // request instead, then sleeps and runs the main looper once so that any answer has time
        // to land.
        awaitMain { backend.received().isNotEmpty() }
        Thread.sleep(200)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertTrue(model.notifications.value!!.isEmpty())
    }
}
