package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor

import android.content.Context

import initializer.EditorInitializer

import ly.img.android.pesdk.ui.activity.VideoEditorActivity

/**
 * ### A custom implementation of a [VideoEditorActivity].
 *
 * This is basically the [VideoEditorActivity] itself, but runs an additional initialization
 * inside the [attachBaseContext] method.
 *
 * @see ly.img.android.pesdk.ui.activity.VideoEditorActivity
 */
class CustomEditor : VideoEditorActivity() {
    /**
     * Attaches the base context and then runs the editor initialization.
     *
     * @param newBase base context that we want to attach
     */
    override fun attachBaseContext(newBase: Context) {
        // The base context must be attached first, because the initializer receives this activity
        // and runs before any other lifecycle step.
        super.attachBaseContext(newBase)
        // Runs on every creation of this editor, including recreation after a configuration
        // change.
        EditorInitializer.initialize(this)
    }
}
