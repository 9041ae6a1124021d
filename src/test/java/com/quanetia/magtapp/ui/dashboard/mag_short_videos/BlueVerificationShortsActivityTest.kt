/*
 * Checks the blue-tick request form in three situations: a rejected request shown filled in, a
 * full send, and a send refused for missing photos. The private open() helper points the network
 * at a local backend and scripts the status answer. It then builds the screen and pulls its data
 * binding from the content frame, so every test calls it before touching the form. The full send
 * also scripts the upload-address, upload and details endpoints before the screen opens. Recorded
 * requests are read back to check their order and bodies.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarFormBinding
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The blue-tick request form: it shows the request the server has on file, and sends a new one as
 * three id photos (each to the upload address the server hands out) followed by the details.
 * The binding's slots under the form's names: cancelButton is the submit button, firstInput the
 * message, fourthInput the reason, fifthInput the phone, sixthInput Twitter, sortSpinner the category,
 * subtitleText/titleText/headerText the front/back/PAN photo pickers.
 */
@RunWith(RobolectricTestRunner::class)
class BlueVerificationShortsActivityTest {

    /**
     * One backend per test instance; it is stopped after each test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * The status answer must be registered before setup(), because the screen asks for the status
     * while opening. Extra answers must be scripted before this call. getBinding reads the binding
     * attached to the content frame's first child, and the !! fails the test if there is none.
     */
    private fun open(status: String): Pair<BlueVerificationShortsActivity, ToolbarFormBinding> {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/get-verification-status", status)
        val screen = Robolectric.buildActivity(BlueVerificationShortsActivity::class.java,
            Intent(app, BlueVerificationShortsActivity::class.java)).setup().get()
        val binding: ToolbarFormBinding = DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return screen to binding
    }

    @Test
    fun aRejectedRequestComesBackFilledForResubmitting() {
        val (_, form) = open("""{"error":false,"message":"","data":{"status":"REJECTED","profileCategory":"Education",
            "verificationFiles":[],"verificationReason":"I teach maths","socialAccounts":["twitter@asha"],
            "message":"please check","phoneNumber":"9876543210"}}""")
        // The button changes to "Re-Submit" once a REJECTED status is loaded, so waiting for that
        // text means the form has been filled.
        awaitMain { form.cancelButton.text.toString() == "Re-Submit" }
        assertEquals("I teach maths", form.fourthInput.text.toString())
        // The stored entry carries a "twitter@" prefix; only the part after it appears in the
        // field.
        assertEquals("asha", form.sixthInput.text.toString())
        assertEquals("9876543210", form.fifthInput.text.toString())
        // The spinner's selected item equals the stored profileCategory.
        assertEquals("Education", form.sortSpinner.selectedItem)
    }

    @Test
    fun sendsTheThreeIdPhotosThenTheDetails() {
        val app = RuntimeEnvironment.getApplication()
        // Read permission is granted up front, so the pickers go to the gallery without a
        // permission request first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val base = backend.baseUrl()
        // Each signedRequest points back at the backend's /s3/ paths so the uploads land on it.
        // Each url is what the details later list as the verification files.
        backend.answer("GET", "/video/upload-profile-verification-file", """{"error":false,"message":"","data":{
            "front":{"signedRequest":"${base}s3/front","url":"https://files/front.png"},
            "back":{"signedRequest":"${base}s3/back","url":"https://files/back.png"},
            "pan":{"signedRequest":"${base}s3/pan","url":"https://files/pan.png"}}}""")
        // Each of the three PUT uploads gets an empty JSON answer.
        for (part in listOf("front", "back", "pan")) backend.answer("PUT", "/s3/$part", "{}")
        backend.answer("POST", "/video/request-profile-verification", """{"error":false,"message":"received"}""")
        val (screen, form) = open("""{"error":false,"message":"","data":{"status":"NOT_APPLIED","profileCategory":"",
            "verificationFiles":[],"verificationReason":"","socialAccounts":[],"message":"","phoneNumber":""}}""")
        // Waiting for the status request means the screen has finished opening before the pickers
        // are clicked.
        awaitMain { backend.received().any { it.path == "/video/get-verification-status" } }

        // Each picker opens the gallery; the picked photo is shrunk and kept for its slot.
        for ((picker, name) in listOf(form.subtitleText to "front", form.titleText to "back", form.headerText to "pan")) {
            picker.performClick()
            val pick = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            val photo = File(app.cacheDir, "$name.jpg")
            // A 40 by 30 bitmap saved as a quality-90 JPEG stands as the picked photo.
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The pick result is delivered with the file's URI, as the gallery would return it.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // The photo is shrunk off the main thread, then kept for its slot on the main thread.
            awaitMain { File(app.cacheDir, "compressor/$name.jpg").exists() }
            // Five rounds of a 20 ms sleep then an idle, about 100 ms in all, give the background
            // hand-off time to post and run on the main thread.
            repeat(5) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        }
        // Position 2 is "Education", as the details assertion below expects.
        form.sortSpinner.setSelection(2)
        form.fourthInput.setText("I teach maths")
        form.fifthInput.setText("9876543210")
        // The handle is typed bare; the details carry it with the "twitter@" prefix.
        form.sixthInput.setText("asha")
        form.cancelButton.performClick()

        // The screen finishes only after the details request is answered, so all requests have
        // been recorded by then.
        awaitMain { screen.isFinishing }
        val sent = backend.received()
        // The uploads must go in picker order: front, back, then pan.
        assertEquals(listOf("/s3/front", "/s3/back", "/s3/pan"), sent.filter { it.method == "PUT" }.map { it.path })
        val details = sent.single { it.path == "/video/request-profile-verification" }.body
        // The body is passed as the failure message so a mismatch shows what was sent.
        assertTrue(details, details.contains("\"profileCategory\":\"Education\""))
        assertTrue(details, details.contains("\"verificationFiles\":[\"https://files/front.png\",\"https://files/back.png\",\"https://files/pan.png\"]"))
        assertTrue(details, details.contains("\"socialAccounts\":[\"twitter@asha\"]"))
    }

    // A resubmitted request needs its id photos picked again: without them nothing is uploaded.
    @Test
    fun asksForTheIdPhotosBeforeSending() {
        val (_, form) = open("""{"error":false,"message":"","data":{"status":"REJECTED","profileCategory":"Education",
            "verificationFiles":[],"verificationReason":"I teach maths","socialAccounts":[],"message":"","phoneNumber":"98765"}}""")
        awaitMain { form.cancelButton.text.toString() == "Re-Submit" }
        form.cancelButton.performClick()
        // The front photo is the first one checked, so its message is the one shown.
        assertEquals("Please select front photo of your id", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // No upload-address request means the send stopped before any upload began.
        assertTrue(backend.received().none { it.path == "/video/upload-profile-verification-file" })
    }
}
