/*
 * Checks the username form against scripted server replies. open seeds a stored profile in
 * key-value storage, scripts the check-user-name reply with the given availability, launches the
 * screen and returns its binding. The tests type a name, wait for the server's verdict in
 * errorText, run pending bindings and then read or press the submit button. stop empties only the
 * two username preferences the save writes.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.entity.KvPair
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** The username screen checks a typed name with the server, and a free one becomes the stored username. */
@RunWith(RobolectricTestRunner::class)
class UpdateUsernameActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Only the stored username and its last-update value are reset; other preferences are left
        // as they are.
        AppPreferences.setString("pref_user_short_video_username", "", app)
        AppPreferences.setString("pref_user_short_last_updated_username", "", app)
    }

    private fun open(available: Boolean): Pair<UpdateUsernameActivity, LoginBinding> {
        val db = freshDatabase(app)
        // A stored profile with its own userName gives the screen a current user to rename.
        runBlocking { db.kvStorageDao().insertKey(KvPair("pref_user_short_video_profile", """{"_id":"u1","name":"Asha","userName":"asha"}""")) }
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The available flag alone decides whether the check answers free or taken.
        backend.answer("GET", "/video/check-user-name", """{"error":false,"data":{"available":$available}}""")
        val screen = Robolectric.buildActivity(UpdateUsernameActivity::class.java, Intent(app, UpdateUsernameActivity::class.java)).setup().get()
        return screen to DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    // A name someone already has is refused and the button stays off.
    @Test
    fun aTakenNameKeepsTheButtonOff() {
        val (_, form) = open(available = false)
        form.inputField.setText("ravi")
        // The verdict arrives asynchronously after the text change, so the test polls until
        // errorText shows it.
        awaitMain { form.errorText.text.toString() == "Username already Used" }
        // The enabled state is bound through data binding, so pending bindings run before it is
        // read.
        form.executePendingBindings()
        assertFalse(form.submitButton.isEnabled)
    }

    @Test
    fun aFreeNameIsCheckedAndSaved() {
        // The update reply is scripted before the screen opens, so it is ready when submit is
        // pressed.
        backend.answer("PUT", "/video/update-username",
            """{"error":false,"message":"","data":{"commentsUpdate":0,"videosUpdate":2,"lastUpdated":1700000000000,"newUserName":"asha.k"}}""")
        val (screen, form) = open(available = true)

        form.inputField.setText("asha.k")
        awaitMain { form.errorText.text.toString() == "Username is Available" }
        form.executePendingBindings()
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()

        // The screen finishes after a successful update, so finishing marks the save as done.
        awaitMain { screen.isFinishing }
        // The typed name and newUserName in the reply are both asha.k, so the stored value matches
        // either source.
        assertEquals("asha.k", AppPreferences.getString("pref_user_short_video_username", "", app))
        // single also fails if the update was sent more than once, so exactly one PUT must carry
        // the new userName.
        assertTrue(backend.received().single { it.path == "/video/update-username" }.body.contains("\"userName\":\"asha.k\""))
    }
}
