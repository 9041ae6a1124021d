/*
 * Checks that the creator profile edit screen shows the profile passed to it, sends the edited
 * fields and hands the saved profile back, using a local backend that each test starts and stop()
 * shuts down. open() points the app's data provider at that backend and launches the screen with a
 * JSON profile in the "arg_profile_data" extra. It then lets queued main-thread work run and
 * returns the screen with its data binding. The save test registers the update answer, edits the
 * bio, submits and waits for the screen to finish. The refusal test submits a one-letter name and
 * checks that no update request reached the backend.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CreatorInfoBinding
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
import java.util.concurrent.TimeUnit

/** The creator profile form shows the profile it is given, sends the edited fields and returns the saved profile. */
@RunWith(RobolectricTestRunner::class)
class EditBookCreatorProfileActivityTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend, and
     * stop() shuts it after that test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    private fun open(): Pair<EditBookCreatorProfileActivity, CreatorInfoBinding> {
        val app = RuntimeEnvironment.getApplication()
        // Passing the backend's base URL here is what sends the screen's requests to this backend,
        // which received() then records.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val intent = Intent(app, EditBookCreatorProfileActivity::class.java)
            .putExtra("arg_profile_data", """{"id":"u1","name":"Asha","book_bio":"Teacher","book_website":""}""")
        val screen = Robolectric.buildActivity(EditBookCreatorProfileActivity::class.java, intent).setup().get()
        // Advances the main looper by up to one second so work posted during setup runs before any
        // binding field is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The inflated layout is the first child of android.R.id.content, and getBinding returns
        // the binding attached to it; the !! fails the test if that view has no data binding.
        return screen to DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @Test
    fun savesTheEditedBioAndReturnsTheProfile() {
        // The answer is registered before the submit click, so the update request finds it; its
        // data carries the new bio that the result intent is checked for.
        backend.answer("POST", "/book/update-creator",
            """{"error":false,"message":"","data":{"id":"u1","name":"Asha","book_bio":"Author of maths books"}}""")
        val (screen, binding) = open()
        assertEquals("Asha", binding.etname.text.toString())
        binding.etBio.setText("Author of maths books")
        binding.submitButton.performClick()
        // The screen finishing is the sign that the save answer was handled, so the result code
        // and extra are read only after it.
        awaitMain { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getStringExtra("arg_profile_data")!!.contains("Author of maths books"))
        // Checks that the request body carries the edited bio as a JSON field, not only that some
        // update request was sent.
        assertTrue(backend.received().single { it.path == "/book/update-creator" }.body.contains("\"book_bio\":\"Author of maths books\""))
    }

    // A one-letter name is refused on the form and nothing is sent.
    @Test
    fun refusesAOneLetterName() {
        val (screen, binding) = open()
        binding.etname.setText("A")
        binding.submitButton.performClick()
        assertEquals("Please enter valid name", binding.nameLayout.error)
        assertTrue(backend.received().none { it.path == "/book/update-creator" })
        // The screen stays open after a refused submit, so the user can correct the name.
        assertTrue(!screen.isFinishing)
    }
}
