/*
 * Drives VideoEditorActivity and the CustomEditor it launches as two Robolectric activities,
 * carrying results between them by hand. Each test starts the screen with a "filePath" extra and
 * reads the editor intent that the screen started for result. It builds CustomEditor from that
 * intent and makes the editor save, close or load. It then feeds the editor's result code and
 * intent back with receiveResult and checks what the screen returns. openFromThePicker wraps this
 * setup and also waits for the editor's load, so that the state models it reads are filled.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import java.io.File
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.VideoState
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.EditorActivity
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.awaitEditorLoad
import testsupport.mp4

/**
 * The shorts flow opens a picked video in the editor through this screen: it starts the app's
 * CustomEditor on the file, and hands the editor's result back as "resultUri"/"isVideoEdited".
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun editorOpensOnThePickedVideoAndItsSaveComesBackUnedited() {
        // A real MP4 from the test helpers. Its path is the "filePath" extra, and the same file as
        // a file Uri must become the editor's source.
        val video = mp4(app, "clip.mp4")
        val start = android.content.Intent(app, VideoEditorActivity::class.java)
            .putExtra("filePath", video.path).putExtra("haveTrimOption", true)
        val screen = Robolectric.buildActivity(VideoEditorActivity::class.java, start).setup()

        // setup() ran onCreate, which starts the editor for result. nextStartedActivityForResult
        // takes that start off the shadow's queue, so a second call would not return it again.
        val editorIntent = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(CustomEditor::class.java.name, editorIntent.intent.component!!.className)
        // Both screens are declared, so the app's starts reach them.
        assertNotNull(app.packageManager.resolveActivity(start, 0))
        assertNotNull(app.packageManager.resolveActivity(editorIntent.intent, 0))
        // The editor's configuration travels as a parcelable SettingsList under
        // ImgLyIntent.SETTINGS_LIST, and its LoadSettings source must be the picked file.
        val settings = editorIntent.intent.getParcelableExtra<SettingsList>(ImgLyIntent.SETTINGS_LIST)!!
        assertEquals(Uri.fromFile(video), settings.getSettings(LoadSettings::class.java).source)

        // The editor saves: its result is the source itself (nothing rendered), so the video comes
        // back as the caller named it and counts as unedited.
        val editor = Robolectric.buildActivity(CustomEditor::class.java, editorIntent.intent).setup().get()
        editor.saveClicked()
        assertTrue(editor.isFinishing)
        val editorResult = shadowOf(editor).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        // Robolectric does not return the editor's result to the screen by itself. receiveResult
        // delivers it to the screen's onActivityResult as if the editor had just finished.
        shadowOf(screen.get()).receiveResult(editorIntent.intent, Activity.RESULT_OK, editorResult)
        val result = shadowOf(screen.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        // Unedited means the returned path is exactly the "filePath" given at start and the flag
        // is false. The default of true makes a missing flag fail the check.
        assertEquals(video.path, result.getStringExtra("resultUri"))
        assertFalse(result.getBooleanExtra("isVideoEdited", true))
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun closingTheEditorCancels() {
        // Passes a file Uri string instead of a plain path, with no trim option; the screen still
        // launches the editor.
        val start = android.content.Intent(app, VideoEditorActivity::class.java).putExtra("filePath", "file:///sdcard/a.mp4")
        val screen = Robolectric.buildActivity(VideoEditorActivity::class.java, start).setup()
        val editorIntent = shadowOf(screen.get()).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(CustomEditor::class.java, editorIntent.intent).setup().get()

        editor.closeClicked()
        // Passes on the editor's own result code and intent unchanged, so the screen's cancel
        // follows only from what closeClicked set.
        shadowOf(screen.get()).receiveResult(editorIntent.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
        assertTrue(screen.get().isFinishing)
    }

    /** Opens the editor as the media picker does, and waits for the load its preview starts. */
    private fun openFromThePicker(video: File): Triple<VideoEditorActivity, Intent, CustomEditor> {
        val start = Intent(app, VideoEditorActivity::class.java).putExtra("filePath", video.path).putExtra("haveTrimOption", true)
        val screen = Robolectric.buildActivity(VideoEditorActivity::class.java, start).setup().get()
        val editorIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(CustomEditor::class.java, editorIntent).setup().get()
        // awaitEditorLoad blocks until the editor's load has run, so LoadState and VideoState hold
        // the file's values before callers read them.
        awaitEditorLoad()
        return Triple(screen, editorIntent, editor)
    }

    @Test
    fun theEditorLoadsThePickedVideosSizeAndClosesOnAFileThatIsNoVideo() {
        val editor = openFromThePicker(mp4(app, "wide.mp4", 640, 360, lengthMs = 4000)).third
        val loadState = editor.stateHandler.getStateModel(LoadState::class.java)
        assertEquals(LoadState.SourceType.VIDEO, loadState.sourceType)
        assertEquals(listOf(640, 360), listOf(loadState.size!!.width, loadState.size!!.height))
        // The 4000 ms length reads back in microseconds: 4000 × 1000 = 4 000 000.
        assertEquals(4_000_000L, editor.stateHandler.getStateModel(VideoState::class.java).durationInMicroseconds)

        // A square crop is the largest square of the frame, centred.
        val transform = editor.stateHandler.getStateModel(TransformSettings::class.java)
        transform.setAspect(CropAspectAsset("imgly_crop_1_1", 1, 1, false))
        val crop = transform.obtainCropRect()
        // The frame is 640×360, so the largest square is 360 wide. Centred, left = (640 − 360) / 2
        // = 140 and right = 140 + 360 = 500, with top 0 and bottom 360.
        assertEquals(listOf(140f, 0f, 500f, 360f), listOf(crop.left, crop.top, crop.right, crop.bottom))
        assertFalse(editor.isFinishing)

        // A file that is no video: the editor closes and the picker's screen gets a cancel.
        val (screen, editorIntent, brokenEditor) = openFromThePicker(File(app.filesDir, "notes.mp4").apply { writeText("not a video") })
        assertEquals(LoadState.SourceType.BROKEN, brokenEditor.stateHandler.getStateModel(LoadState::class.java).sourceType)
        assertTrue(brokenEditor.isFinishing)
        shadowOf(screen).receiveResult(editorIntent, shadowOf(brokenEditor).resultCode, shadowOf(brokenEditor).resultIntent)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
