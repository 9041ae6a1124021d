/*
 * Checks the post form in a fixed order when clicked and stops at the first rule that fails,
 * showing a toast or a field error; only when every check passes does it call submitPost on the
 * host activity.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.util.Patterns
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import app.textutil.SocialTextUtil

import app.helpers.showToastMessage

class PostValidationClickListener(private val anchor: View, private val activity: MediaPostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val button = anchor as LinearLayoutCompat
        // The description is trimmed, so whitespace-only text counts as empty; mentions, however,
        // are extracted from the untrimmed text.
        val descriptionText = activity.binding.descriptionInput.text.toString().trim()
        val hashTags: List<String> = SocialTextUtil.extractHashtags(descriptionText)
        val mentions: List<String> = SocialTextUtil.extractMentions(activity.binding.descriptionInput.text.toString())

        if (descriptionText.isEmpty()) {
            activity.showToastMessage("Write some thing about video")
        } else {
            if (hashTags.isEmpty()) {
                activity.showToastMessage("You need to include at least one HashTag.")
            } else {
                if (SocialTextUtil.hasDuplicates(hashTags)) {
                    activity.showToastMessage("You can't use same Hashtag multiple time.")
                } else {
                    // Up to five mentions pass; a sixth fails.
                    if (mentions.count() > 5) {
                        activity.showToastMessage("You can't tag more then 5 User.")
                    } else {
                        // The link is checked only while the field is visible and non-empty, so an
                        // empty link skips URL validation and the post can go through without one.
                        if (activity.binding.edtVideoLink.visibility == View.VISIBLE && activity.binding.edtVideoLink.text!!.isNotEmpty() && !Patterns.WEB_URL.matcher(activity.binding.edtVideoLink.text!!).matches()) {
                            activity.binding.edtVideoLink.error = "Enter a valid url"

                        } else {
                            // A link text is only required when a video link was entered
                            if (activity.binding.edtLinkText.visibility == View.VISIBLE && activity.binding.edtVideoLink.text!!.isNotEmpty() && activity.binding.edtLinkText.text!!.isEmpty()) {
                                activity.binding.edtLinkText.error = "Enter a link text"

                            } else {
                                // Reached only after every earlier check has passed.
                                activity.submitPost()
                            }
                        }
                    }
                }
            }
        }
    }
}
