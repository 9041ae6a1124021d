/*
 * Opens the profile of the user at index in data.dataList and passes that entry's id as user_id.
 * An index outside the list throws on tap, and so does an anchor that is not an ImageView.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.data.data_source.network.response.sort_video.NewUserData

class UserProfileClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity,
    private val data: NewUserData,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        activity.startActivity(Intent(activity, MyShortsUserProfileActivity::class.java)
            .also {
                it.putExtra("user_id", data.dataList[index].id)
            })
    }
}
