/*
 * A clickable span for one tag in displayed text. onClick removes spaces from the stored text and
 * routes on the type string. "hashtag" opens HashTagProfileActivity, "mention" opens
 * MyShortsUserProfileActivity, and "url" opens AppBasicBrowser. Any other type does nothing on
 * tap. updateDrawState replaces the default link look with a fixed colour and no underline.
 */
package app.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HashTagProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

open class TaggedSpan(private val text: String, private val type: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Every space is removed, not only the ends, so "#my tag" becomes "#mytag". Leading
        // symbols are kept.
        val text = this.text.replace(" ", "")
        // The checks are case-sensitive, so "Hashtag" matches none of them.
        if (this.type == "hashtag") {
            openHashtagProfile(widget.context, text)
        }
        if (this.type == "mention") {
            openMentionProfile(widget.context, text)
        }
        if (this.type == "url") {
            openInBrowser(widget.context, text)
        }
    }

    private fun openHashtagProfile(context: Context, hashTag: String) {
        val intent = Intent(context, HashTagProfileActivity::class.java)
        intent.putExtra(HashTagProfileActivity.HASHTAG_ID_KEY, hashTag)
        // The origin marker is fixed, whatever screen holds the span.
        intent.putExtra(HashTagProfileActivity.FROM_ACTIVITY_KEY, "FROM_HOME_PROFILE")
        context.startActivity(intent)
    }

    private fun openInBrowser(context: Context, urlText: String) {
        AppBasicBrowser.start(context,urlText)
    }

    /**
     * The name goes in the "user_name" extra, with "from_mention" set to true.
     */
    private fun openMentionProfile(context: Context, user: String) {
        val intent = Intent(context, MyShortsUserProfileActivity::class.java)
        intent.putExtra("from_mention", true)
        intent.putExtra("user_name", user)
        context.startActivity(intent)
    }

    /**
     * Not calling super keeps ClickableSpan from applying the link colour and underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // parseColor on a fixed hex string; the result replaces the text colour for this span
        // only.
        ds.color = Color.parseColor("#e5e4e2")
    }
}
