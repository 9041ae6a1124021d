/*
 * Starts CustomVideoThumbActivity for a 5-second, 720×1280 video. It checks that moving the seek
 * bar moves the frame pager to the same index. It also checks that "Next" returns that index as a
 * "video" cover. Because progress and current item stay in step, either one stands for the chosen
 * second.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.custom_videothumb

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.viewpager.widget.ViewPager
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cover picker of a new short video: the seek bar walks the frames and a portrait video's chosen second is the result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class CustomVideoThumbActivityTest {

    @Test
    fun aPortraitVideosChosenSecondIsReturnedAsItsCover() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomVideoThumbActivity::class.java)
            .putExtra("arg_video_uri", "file:///sdcard/clip.mp4")
            .putExtra("arg_video_duration", 5L)
            .putExtra("arg_video_width", 720)
            .putExtra("arg_video_height", 1280)
        val activity = Robolectric.buildActivity(CustomVideoThumbActivity::class.java, intent).setup().get()

        // Sets progress 3 on the 5-second video; the pager must then show item 3.
        activity.findViewById<SeekBar>(R.id.seekbarController).progress = 3
        assertEquals(3, activity.findViewById<ViewPager>(R.id.viewPagerMain).currentItem)
        activity.findViewById<View>(R.id.tvNext).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("video", shadowOf(activity).resultIntent.getStringExtra("type"))
        // The default of -1 makes a missing "position" fail. For this 720-wide, 1280-high video,
        // the result's "type" is "video" and its position is the seek bar's 3.
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("position", -1))
        assertTrue(activity.isFinishing)
    }
}
