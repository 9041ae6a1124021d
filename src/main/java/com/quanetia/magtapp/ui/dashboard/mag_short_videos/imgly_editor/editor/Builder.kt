package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor

import android.app.Activity

import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent

/**
 * Helper class that creates the needed [Intent] to start the [CustomEditor].
 *
 * @see CustomEditor
 */
class Builder(activity: Activity) : ImgLyIntent(activity, CustomEditor::class.java) {
    /**
     * Applies the given settings list and returns this builder.
     */
    fun setSettingsList(settingsList: VideoEditorSettingsList): Builder? {
        // The settings list is handed to the inherited setter before the builder is
        // returned, so calls can be chained.
        super.setSettingsList(settingsList)
        return this
    }

    /**
     * Simple start method that starts the editor for a result.
     *
     * @param context     the context that wants to start the editor
     * @param requestCode the request code for the onActivityResult
     */
    fun startEditor(context: Activity, requestCode: Int) {
        // Starts the editor for a result from the given activity, with an empty array passed as
        // the last argument.
        startActivityForResult(ImgLyIntent.ActivityWrapper(context), requestCode, arrayOf<String>())
    }
}
