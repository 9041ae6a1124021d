/*
 * Robolectric tests for the settings screen's change-voice row, which depends on the
 * text-to-speech engine that the activity creates. ShadowTextToSpeech keeps the last engine
 * instance and its init listener, so engineReports plays back the engine's start-up result. Until
 * it is called, the engine has not reported in. Voices added to the shadow before the activity is
 * built are the ones the sheet lists.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsVoiceRowTest {

    /**
     * Delivers status to the init listener of the most recently created TextToSpeech, which is the
     * activity's engine as long as the activity is built before this call.
     */
    private fun engineReports(status: Int) =
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(status)

    // The "change voice" row opens the voice settings sheet, listing the engine's voices, once the
    // engine is ready; before that a tap does nothing.
    @Test
    fun theChangeVoiceRowOpensTheVoiceSheetOnceTheEngineIsReady() {
        ShadowTextToSpeech.addVoice(Voice("en-us-x-one", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val row = activity.findViewById<LinearLayout>(R.id.groupChangeVoice)

        row.performClick()
        assertNull(ShadowDialog.getLatestDialog())

        engineReports(TextToSpeech.SUCCESS)
        row.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        // Exactly one voice was added to the shadow, so the spinner's adapter must hold one entry.
        assertEquals(1, sheet.findViewById<Spinner>(R.id.voiceSpinner).adapter.count)
    }

    // Saving the sheet keeps the chosen pitch and closes it, also when the engine lists no
    // languages.
    @Test
    fun savingTheVoiceSheetKeepsThePitchAndClosesIt() {
        ShadowTextToSpeech.addVoice(Voice("en-us-x-one", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        engineReports(TextToSpeech.SUCCESS)
        activity.findViewById<LinearLayout>(R.id.groupChangeVoice).performClick()
        val sheet = ShadowDialog.getLatestDialog()

        // A seek bar progress of 2 is expected back as a stored pitch of exactly 2f once the sheet
        // is saved.
        sheet.findViewById<SeekBar>(R.id.pitchSeekBar).progress = 2
        sheet.findViewById<Button>(R.id.saveButton).performClick()

        assertEquals(2f, AppPreferences.getDefaultTtsPitch(activity), 0f)
        assertFalse(sheet.isShowing)
    }

    // An engine that fails to start leaves the row without a sheet.
    @Test
    fun aFailedEngineLeavesTheRowWithoutASheet() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        engineReports(TextToSpeech.ERROR)

        activity.findViewById<LinearLayout>(R.id.groupChangeVoice).performClick()

        // After ERROR, voiceController stays null, and this is why the tap has no sheet to open.
        assertNull(activity.voiceController)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
