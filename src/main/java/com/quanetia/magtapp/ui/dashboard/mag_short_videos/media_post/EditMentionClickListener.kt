/*
 * Starts a mention in MediaPostEditActivity's description. It resets the view model's user query,
 * appends " @" to the text and highlights it again with SocialTextUtil, then focuses the field
 * with the cursor at the end and raises the keyboard.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View
import com.google.android.material.textview.MaterialTextView
import app.textutil.SocialTextUtil
import app.util3.KeyboardUtils

/**
 * Click listener for the mention button.
 */
class EditMentionClickListener(private val target: View, private val activity: MediaPostEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val v = target as MaterialTextView
        // userSearchQuery is set to a single space before the "@" is added.
        activity.viewModel.userSearchQuery.postValue(" ")
        val currentText = activity.binding.descriptionInput.text.toString()
        // toString drops the old spans, so the whole text is highlighted again; for example, "Nice
        // day" becomes "Nice day @".
        activity.binding.descriptionInput.setText(SocialTextUtil.highlightHashtags("$currentText @"))
        activity.binding.descriptionInput.requestFocus()
        // setText moved the cursor, so it is put after the appended "@" for typing to continue the
        // mention.
        activity.binding.descriptionInput.setSelection(activity.binding.descriptionInput.text.toString().length)
        KeyboardUtils.showKeyboardOnFocus(activity)
    }
}
