/*
 * Decides where a tap on the short-videos entry leads. It may first queue a one-time background
 * sync of the short-video user, then opens one of two screens, chosen by a stored flag. Both
 * checks read preferences through the fragment's context, so the fragment must be attached.
 */
package app.webview.callbacks

import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoInterestActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HomeMagShortsActivity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import app.util3.AppPreferences

class ShortVideosClickListener(private val target: View, private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as AppCompatTextView).let {

            // Sync is queued only for a non-guest user whose stored short-video username is empty
            // or missing; guests and users who already have a name skip it.
            if (!AppPreferences.isGuestUser(fragment.requireContext()) && AppPreferences.getString(
                    "pref_user_short_video_username", "", fragment.requireContext()
                ).isNullOrEmpty()
            ) {
                // enqueue returns at once, so the screen below opens without waiting for the sync
                // to run.
                WorkManager.getInstance(fragment.requireContext())
                    .enqueue(OneTimeWorkRequest.Builder(SyncShortVideoUserWorkManager::class.java).build())
            }

            // The flag defaults to false: true opens HomeMagShortsActivity, while false or an
            // unset value opens ShortVideoInterestActivity.
            if (AppPreferences.getBoolean("is_video_interest_saved", false, fragment.requireContext())) {
                fragment.startActivity(Intent(fragment.requireContext(), HomeMagShortsActivity::class.java))
            } else {
                fragment.startActivity(Intent(fragment.requireContext(), ShortVideoInterestActivity::class.java))
            }
        }
    }
}
