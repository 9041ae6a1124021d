/*
 * Checks that the profile screen's edit icon opens the profile editor, and that Save there sends
 * the edited bio and closes it. WorkManager is reset and initialised, the database replaced and
 * the network pointed at a local backend. Then the two profile reads and the update are scripted.
 * The editor is built from the intent the profile screen recorded, so it receives the same user_id
 * extra.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.databinding.TabbedProfileBinding
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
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
import testsupport.freshDatabase

/** The profile's edit icon opens the editor on the stored profile; Save sends the edited bio and closes it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileShortsActivityTest {

    private val backend = startBackend()
    /**
     * The backend is started and the application read when the test instance is created.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theEditIconOpensTheEditorAndSaveSendsTheBio() {
        // The delegate is cleared before initialising too, so a WorkManager left by an earlier
        // test in the process is not reused.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The same profile JSON answers both the user-info and my-profile reads.
        val me = """{"_id":"asha","name":"Asha","userName":"asha","bio":"Teacher","website":"","isVerified":false,"followerCount":0,"followingCount":0}"""
        backend.answer("GET", "/video/user-info", """{"error":false,"message":"","data":$me}""")
        backend.answer("GET", "/video/my-profile-information", """{"error":false,"message":"","data":$me}""")
        // The update answer returns the new bio, "Maths teacher".
        backend.answer("POST", "/video/update-profile-information",
            """{"error":false,"message":"","data":{"_id":"asha","name":"Asha","userName":"asha","bio":"Maths teacher","isVerified":false}}""")
        val profile = Robolectric.buildActivity(MyShortsUserProfileActivity::class.java,
            Intent(app, MyShortsUserProfileActivity::class.java).putExtra("user_id", "asha")).setup().get()
        // findBinding locates the binding from the content frame's first child; !! fails the test
        // if the layout has none.
        val header: TabbedProfileBinding = DataBindingUtil.findBinding(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        // Clicking ivShare starts the editor, as the next check confirms.
        header.ivShare.performClick()
        val started = shadowOf(profile).nextStartedActivity
        assertEquals(EditProfileShortsActivity::class.java.name, started.component!!.className)
        val editor = Robolectric.buildActivity(EditProfileShortsActivity::class.java, started).setup().get()
        val bio = editor.findViewById<EditText>(R.id.etBio)
        // The bio field fills from the my-profile answer, "Teacher", so the edit is made only
        // after loading ends.
        awaitMain { bio.text.toString() == "Teacher" }
        bio.setText("Maths teacher")
        editor.findViewById<View>(R.id.btnSave).performClick()

        // The editor finishes only after the update answer arrives, so the request has been
        // recorded by the time the body is read.
        awaitMain { editor.isFinishing }
        // The body must contain the edited bio; single() also requires exactly one update request.
        assertTrue(backend.received().single { it.path == "/video/update-profile-information" }.body.contains("\"bio\":\"Maths teacher\""))
    }
}
