/*
 * Wraps the pesdk video editor. onCreate turns the filePath extra into a source Uri, puts it in a
 * VideoEditorSettingsList and starts the editor through Builder under REQUEST_CODE_EDITOR.
 * onActivityResult turns the editor's answer into this screen's result and finishes, so the caller
 * gets one result per launch. An empty filePath finishes at once with no result set.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.Builder
import java.io.File
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.EditorActivity

/**
 * Opens the video at the "filePath" extra (a path or a URI string) in the [editor.CustomEditor] and
 * hands its result back to the caller as "resultUri" and "isVideoEdited". A video the editor gives
 * back unchanged returns as the caller gave it.
 */
class VideoEditorActivity : AppCompatActivity() {

    private var filePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePath = intent.getStringExtra("filePath") ?: ""
        if (filePath.isEmpty()) {
            finish()
            return
        }
        // After a re-creation the editor is already open.
        if (savedInstanceState != null) return

        val settingsList = VideoEditorSettingsList()
        settingsList.getSettings(LoadSettings::class.java).source = sourceUri(filePath)
        // Nothing is launched when setSettingsList returns null.
        Builder(this).setSettingsList(settingsList)?.startEditor(this, REQUEST_CODE_EDITOR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_EDITOR) return
        val resultUri = data?.getParcelableExtra<Uri>(EditorActivity.RESULT_URI)
        // A cancel and a missing result Uri both answer RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK || resultUri == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            // The video counts as edited when the result Uri differs from the editor's source Uri;
            // when they match, the caller's own filePath string goes back instead of the editor's
            // Uri.
            val isVideoEdited = resultUri != data?.getParcelableExtra<Uri>(EditorActivity.SOURCE_URI)
            val result = Intent()
            result.putExtra("resultUri", if (isVideoEdited) resultUri.toString() else filePath)
            result.putExtra("isVideoEdited", isVideoEdited)
            setResult(Activity.RESULT_OK, result)
        }
        finish()
    }

    companion object {
        const val REQUEST_CODE_EDITOR = 1

        private fun sourceUri(filePath: String): Uri {
            val uri = Uri.parse(filePath)
            return if (uri.scheme == null) Uri.fromFile(File(filePath)) else uri
        }
    }
}
