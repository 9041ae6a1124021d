/*
 * Starts a new mention in the post description when clicked: it resets the user search query,
 * appends " @" to the current text, re-highlights it and places the cursor at the end.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View

import com.google.android.material.textview.MaterialTextView

import app.textutil.SocialTextUtil

import app.util3.KeyboardUtils

class MentionClickListener(private val anchor: View, private val activity: MediaPostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as MaterialTextView

        // postValue hands the single-space query to observers asynchronously, on the main thread.
        activity.viewModel.userSearchQuery.postValue(" ")
        val inputText = activity.binding.descriptionInput.text.toString()
        activity.binding.descriptionInput.setText(
            SocialTextUtil.highlightHashtags("$inputText @")
        )
        activity.binding.descriptionInput.requestFocus()
        // Replacing the text resets the caret, so it is moved to the new length; for example "hi"
        // becomes "hi @" with the caret at 4.
        activity.binding.descriptionInput.setSelection(activity.binding.descriptionInput.text.toString().length)
        KeyboardUtils.hideKeyboard(activity)
    }
}
