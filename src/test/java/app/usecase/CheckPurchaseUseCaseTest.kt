/*
 * Checks that CheckPurchaseUseCase asks the backend about a course and turns a success:false reply
 * into a successful result of false. The request body must carry the course id.
 */
package app.usecase

import android.app.Application
import app.network.Services
import app.network.StoredSettings
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A paid course plays only when the backend confirms the purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class CheckPurchaseUseCaseTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * A new use case on each call, whose service points at the local backend.
     */
    private fun useCase() = CheckPurchaseUseCase(Services(app, StoredSettings(backend.baseUrl())).tapp)

    @Test
    fun aCourseTheBackendDoesNotConfirmIsNotPurchased() {
        backend.answer("POST", "/video-course/PURCHASE/CHECKPURCHASE", """{"success":false}""")

        val result = runBlocking { useCase().checkPurchase("k1") }

        // getOrThrow would throw on a failed result, so this also proves the call itself
        // succeeded.
        assertEquals(false, result.getOrThrow())
        // Exactly one request went out, and its JSON body names the course.
        assertTrue(backend.received().single().body.contains("\"courseId\":\"k1\""))
    }
}

