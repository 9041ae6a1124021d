package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.widget.EditText
import android.widget.RadioButton
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DalreVoBookPostActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)

    @After
    fun restore() = AppPreferences.setString("pref_key_usertype", userType, app)

    // A paid book's discounted price must be below its original price before anything is uploaded.
    @Test
    fun refusesADiscountThatIsNotBelowThePrice() {
        AppPreferences.setString("pref_key_usertype", "user", app)
        val screen = Robolectric.buildActivity(DalreVoBookPostActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etname).setText("Optics")
        screen.findViewById<EditText>(R.id.etDescription).setText("Light and lenses")
        screen.findViewById<RadioButton>(R.id.rbPaidBook).isChecked = true
        screen.findViewById<EditText>(R.id.etOriginalPrice).setText("400")
        screen.findViewById<EditText>(R.id.etDiscountedPrice).setText("400")

        screen.findViewById<android.view.View>(R.id.linPost).performClick()
        assertEquals("Write valid book price", ShadowToast.getTextOfLatestToast())
    }

    // A guest is told to sign in and the form closes.
    @Test
    fun turnsAwayAGuest() {
        AppPreferences.setString("pref_key_usertype", "guest", app)
        val screen = Robolectric.buildActivity(DalreVoBookPostActivity::class.java).create().get()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.need_login_upload_book), ShadowToast.getTextOfLatestToast())
    }
}
