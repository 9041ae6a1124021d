/*
 * Starts the full editor activity with a video source, so that an export can run against that
 * activity's StateHandler. The test then checks that a VideoStateEventHandler attached to that
 * handler rewinds VideoState. The video time is first set to 5_000_000. The event handler is
 * attached and given the video model, and startExport then triggers the event.
 */
package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.views.CanvasView
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starting an export sends EditorSaveState.EXPORT_START; the video state's handler rewinds the video to 0. */
@RunWith(RobolectricTestRunner::class)
class VideoStateEventHandlerTest {

    @Test
    fun exportStartRewindsTheVideo() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/video.mp4")
        // The settings list carrying the source goes into the intent under
        // ImgLyIntent.SETTINGS_LIST.
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        val handler = editor.stateHandler
        val showState = handler.getStateModel(EditorShowState::class.java)
        // A canvas view is set on the show state only when the activity has not already given it
        // one.
        if (showState.canvasView == null) showState.setCanvasView(CanvasView(editor))
        val video = handler.getStateModel(VideoState::class.java)
        // A time other than 0, so that the rewind is visible.
        video.setPresentationTime(5_000_000)
        // The event handler is attached to the handler and given the video model before the export
        // starts.
        VideoStateEventHandler().apply { attach(handler); add(video) }

        // The export callback does nothing and the last argument is null; only the effect on the
        // video time is checked.
        handler.getStateModel(EditorSaveState::class.java).startExport(editor, object : EditorSaveState.ExportCallback {
            override fun onExport(stateHandler: ly.img.android.pesdk.backend.model.state.manager.StateHandler, sourceUri: Uri?, outputUri: Uri?) {}
        }, null)

        assertEquals(0L, video.presentationTime)
    }
}
