/*
 * Checks the trim panel against VideoState and TrimSettings in the editor activity. The panel is
 * pushed by id, and its play toggle is clicked twice to flip VideoState between stopped and
 * playing. The trim bounds and the presentation time are then set directly on the state models,
 * and the two time labels are read back after idling. The editor is pointed at a file URI that the
 * test does not create; only the state models and the labels are exercised.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import android.widget.ToggleButton
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.TrimSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The trim tool's toggle stops and starts playback; as the trim bounds and the playback position
 * change, its labels show the time since the trim start and the trimmed length, in whole seconds.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTrimToolPanelTest {

    /**
     * Runs all queued main-looper tasks so panel and label updates posted by state changes take
     * effect before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theToggleStopsAndStartsPlaybackAndTheLabelsShowTheTrimmedTimes() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/video.mp4")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val video = editor.stateHandler.getStateModel(VideoState::class.java)
        val trim = editor.stateHandler.getStateModel(TrimSettings::class.java)
        // pushToolById opens the tool without clicking the main menu. The idle lets the panel
        // reach the top before topToolPanel is cast, and the cast fails if another panel is there.
        menu.pushToolById("imgly_tool_trim")
        idle()
        val panel = menu.topToolPanel as VideoTrimToolPanel
        val toggle = panel.panelView.findViewById<ToggleButton>(R.id.trimPlayToggle)

        // onVideoStart marks the video as playing first, so the first toggle click has playback to
        // stop.
        video.onVideoStart()
        toggle.performClick()
        assertFalse(video.isVideoPlaying)
        toggle.performClick()
        assertTrue(video.isVideoPlaying)

        // Times are in nanoseconds: the trim runs from 2 s to 10 s, and the playback position is
        // 127.7 s.
        trim.setStartTimeInNanoseconds(2_000_000_000L)
        trim.setEndTimeInNanoseconds(10_000_000_000L)
        video.setPresentationTime(127_700_000_000L)
        idle()
        // Start label: 127.7 s − 2 s = 125.7 s, cut to whole seconds 125 = 2 min 5 s, shown as
        // 2:05. End label: the trimmed length 10 s − 2 s = 8 s, shown as 0:08.
        assertEquals("2:05", panel.panelView.findViewById<TextView>(R.id.startTimeLabel).text.toString())
        assertEquals("0:08", panel.panelView.findViewById<TextView>(R.id.endTimeLabel).text.toString())
    }
}
