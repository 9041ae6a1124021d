/*
 * Checks the post form of the edit activity in a fixed order, showing a toast or a field error for
 * the first problem found. It calls uploadPost only when every check passes. Description rules run
 * first, then the optional link fields.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.helpers.showToastMessage
import app.textutil.SocialTextUtil

/**
 * Click listener that validates the description and the link fields before uploading the post.
 */
class ValidatePostClickListener(private val target: View, private val activity: MediaPostEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val v = target as LinearLayoutCompat
        // Trimmed, so a description made only of spaces counts as empty.
        val desc = activity.binding.descriptionInput.text.toString().trim().toString()
        val socialUtil = SocialTextUtil
        val hashTags = socialUtil.extractHashtags(desc)
        // Mentions are read from the untrimmed text, unlike hashtags.
        val userTags = socialUtil.extractMentions(activity.binding.descriptionInput.text.toString())
        // Only the first failing branch is reported; for example, an empty description never
        // reaches the hashtag checks.
        when {
            desc.isEmpty() -> {
                showToastMessage(activity, "Write some thing about video")
            }
            hashTags.isEmpty() -> {
                showToastMessage(activity, "You need to include at least one HashTag.")
            }
            socialUtil.hasDuplicates(hashTags) -> {
                showToastMessage(activity, "You can't use same HashTag multiple time.")
            }
            // Six mentions fail; exactly five pass.
            userTags.size > 5 -> {
                showToastMessage(activity, "You can't tag more then 5 User.")
            }
            else -> {
                // The URL is checked only when the link field is shown and non-empty, so an empty
                // link skips this check.
                if (activity.binding.edtVideoLink.visibility == View.VISIBLE && activity.binding.edtVideoLink.text!!.isNotEmpty() && !Patterns.WEB_URL.matcher(activity.binding.edtVideoLink.text!!).matches()) {
                    activity.binding.edtVideoLink.error = "Enter a valid url"
                    return
                }

                // Link text is required only when its field is visible and the link itself is
                // non-empty.
                if (activity.binding.edtLinkText.visibility == View.VISIBLE && activity.binding.edtVideoLink.text!!.isNotEmpty() && activity.binding.edtLinkText.text!!.isEmpty()) {
                    activity.binding.edtLinkText.error = "Enter a link text"
                    return
                }
                activity.uploadPost()
            }
        }
    }
}
