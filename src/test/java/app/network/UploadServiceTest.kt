/*
 * Sends a file with the upload service to an absolute address on the local backend with a PUT,
 * then reads back what the backend stored to confirm the body arrived unchanged.
 */
package app.network

import com.quanetia.magtapp.MagtappApplication
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
class UploadServiceTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun uploadPutsTheFileAtTheGivenAddressWhereALaterReadFindsIt() = runBlocking {
        // Registers an empty answer for the PUT, so the upload gets a successful response.
        backend.answer("PUT", "/uploads/book.pdf", "")
        val upload = Services(RuntimeEnvironment.getApplication(), StoredSettings(backend.baseUrl())).upload

        // The full address is passed, not a path relative to the service's base, and the body is
        // sent with the application/pdf media type.
        val response = upload.uploadFile(
            backend.baseUrl() + "uploads/book.pdf",
            "%PDF-1.4".toRequestBody("application/pdf".toMediaType())
        )

        assertTrue(response.isSuccessful)
        // kept returns the body the backend stored for that path.
        assertEquals("%PDF-1.4", backend.kept("/uploads/book.pdf"))
    }
}
