package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor

import android.app.Activity
import android.net.Uri
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import java.io.File
import ly.img.android.pesdk.backend.model.state.LoadSettings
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

/**
 * The shorts flow opens a picked video in the editor through this screen: it starts the app's
 * CustomEditor on the file, and hands the editor's result back as "resultUri"/"isVideoEdited".
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun editorOpensOnThePickedVideoAndItsSaveComesBackUnedited() {
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val start = android.content.Intent(app, VideoEditorActivity::class.java)
            .putExtra("filePath", video.path).putExtra("haveTrimOption", true)
        val screen = Robolectric.buildActivity(VideoEditorActivity::class.java, start).setup()

        val editorIntent = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(CustomEditor::class.java.name, editorIntent.intent.component!!.className)
        // Both screens are declared, so the app's starts reach them.
        assertNotNull(app.packageManager.resolveActivity(start, 0))
        assertNotNull(app.packageManager.resolveActivity(editorIntent.intent, 0))
        val settings = editorIntent.intent.getParcelableExtra<SettingsList>(ImgLyIntent.SETTINGS_LIST)!!
        assertEquals(Uri.fromFile(video), settings.getSettings(LoadSettings::class.java).source)

        // The editor saves: its result is the source itself (nothing rendered), so the video comes
        // back as the caller named it and counts as unedited.
        val editor = Robolectric.buildActivity(CustomEditor::class.java, editorIntent.intent).setup().get()
        editor.saveClicked()
        assertTrue(editor.isFinishing)
        val editorResult = shadowOf(editor).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        shadowOf(screen.get()).receiveResult(editorIntent.intent, Activity.RESULT_OK, editorResult)
        val result = shadowOf(screen.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        assertEquals(video.path, result.getStringExtra("resultUri"))
        assertFalse(result.getBooleanExtra("isVideoEdited", true))
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun closingTheEditorCancels() {
        val start = android.content.Intent(app, VideoEditorActivity::class.java).putExtra("filePath", "file:///sdcard/a.mp4")
        val screen = Robolectric.buildActivity(VideoEditorActivity::class.java, start).setup()
        val editorIntent = shadowOf(screen.get()).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(CustomEditor::class.java, editorIntent.intent).setup().get()

        editor.closeClicked()
        shadowOf(screen.get()).receiveResult(editorIntent.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
        assertTrue(screen.get().isFinishing)
    }
}
