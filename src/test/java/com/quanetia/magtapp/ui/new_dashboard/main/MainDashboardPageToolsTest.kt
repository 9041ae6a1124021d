/*
 * Exercises the page tools: the ad blocker dialog, the page options dialog, the guarded text-sheet
 * button and the volume toggle. Listeners are built around throwaway views, given the activity and
 * clicked directly. A tab opened with no URL is a home tab; one opened with a URL loads a page
 * from the local backend. stop writes both preferences back so one test's choice does not leak
 * into the next.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import testsupport.GuestSignIn

@RunWith(RobolectricTestRunner::class)
class MainDashboardPageToolsTest {

    private val backend = startBackend()

    @get:Rule
    val guest = GuestSignIn()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        guest.signIn(backend)
    }

    @After
    fun stop() {
        val app = RuntimeEnvironment.getApplication()
        // The ad blocker goes back to off and desktop mode back to on, matching the defaults the
        // assertions pass to getBoolean.
        AppPreferences.setBoolean("pref_total_ad_blocker_enabled", false, app)
        AppPreferences.setBoolean("pref_key_browser_desktop_mode", true, app)
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    private fun dashboard() = Robolectric.buildActivity(MainDashboardActivity::class.java).setup().get()

    // The search box's ad blocker button does nothing on a home tab; over a page its dialog's
    // switch keeps the choice.
    @Test
    fun adBlockerButtonOverAPageKeepsTheSwitch() {
        val activity = dashboard()
        activity.openTab()
        activity.binding.toolbarContainer.ivSearchEngineAdBlocker.performClick()
        // A null latest dialog means this click opened nothing.
        assertNull(ShadowDialog.getLatestDialog())

        activity.openTab(backend.baseUrl() + "page.html")
        activity.binding.toolbarContainer.ivSearchEngineAdBlocker.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The switch starts from the stored off, so the click turns it on and the dialog writes
        // true to the preference.
        dialog.findViewById<SwitchCompat>(R.id.adblockerSwitch)!!.performClick()
        assertTrue(AppPreferences.getBoolean("pref_total_ad_blocker_enabled", false, activity))
    }

    // The page options dialog's desktop choice is kept (the page reloads under it).
    @Test
    fun pageOptionsTurnDesktopModeOff() {
        val activity = dashboard()
        activity.openTab(backend.baseUrl() + "page.html")
        val anchor = ImageView(activity)
        // The listener is built around a bare ImageView anchor and clicked directly to open the
        // page options dialog.
        AdBlockerClickListener(anchor, activity).onClick(anchor)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.disable_desktop_mode)!!.performClick()
        // Desktop mode starts on, since stop resets it to true, so reading false shows the choice
        // was stored.
        assertFalse(AppPreferences.getBoolean("pref_key_browser_desktop_mode", true, activity))
    }

    // On a home tab the guarded button opens the text sheet; a page still loading asks to wait.
    // A text's sheet hands that text to the translation screen.
    @Test
    fun textSheetCarriesItsTextToTranslation() {
        val activity = dashboard()
        activity.openTab()
        val button = ImageView(activity)
        ProgressGuardClickListener(button, activity).onClick(button)
        // The sheet is the main stub's root view, visible only if the guard let the click through.
        assertEquals(View.VISIBLE, activity.binding.mainStub.root.visibility)

        val label = TextView(activity)
        // The listener carries the text it was given into the sheet, whose translate button passes
        // it on as arg_input_text.
        ShowTextClickListener(label, activity, "namaste").onClick(label)
        activity.binding.mainStub.root.findViewById<View>(R.id.translateTheText).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("namaste", started.getStringExtra("arg_input_text"))

        activity.openTab(backend.baseUrl() + "page.html")
        // The page is opened and the button clicked at once, so the page is still loading when the
        // guard checks it.
        ProgressGuardClickListener(button, activity).onClick(button)
        assertEquals("Please Wait for the page to load.", ShadowToast.getTextOfLatestToast())
    }

    // A collapsed video sheet marks the browser active and shows the muted icon; an expanded one
    // the other way round.
    @Test
    fun volumeToggleFollowsTheSheet() {
        val activity = dashboard()
        val icon = ImageView(activity)
        // The test supplies its own toolbar icon so the drawable the listener sets can be read
        // back through its shadow.
        activity.toolbarIcon = icon
        val button = androidx.appcompat.widget.AppCompatImageView(activity)
        VolumeToggleClickListener(button, activity).onClick(button)
        assertTrue(activity.isBrowserActive)
        assertEquals(R.drawable.ic_baseline_volume_off_24, shadowOf(icon.drawable).createdFromResId)

        // Setting the flag directly selects the expanded branch without opening the sheet.
        activity.isSheetExpanded = true
        VolumeToggleClickListener(button, activity).onClick(button)
        assertFalse(activity.isBrowserActive)
        assertEquals(R.drawable.ic_baseline_volume_up_24, shadowOf(icon.drawable).createdFromResId)
    }
}
