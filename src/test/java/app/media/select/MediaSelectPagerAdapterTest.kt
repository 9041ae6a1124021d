/*
 * Tests the media picker's pager adapter in two ways: its only tab added straight to a plain
 * activity, and the real picker screen after a recreation. Each test pushes gallery items into the
 * adapter and lays the list out at a phone-sized frame until the expected rows exist. It then taps
 * a row. The first test checks that the listener gets the tapped item; the second checks that the
 * screen shows its progress bar.
 */
package app.media.select

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.mediagallery.MediaGalleryModel
import app.network.awaitMain
import app.shorts.myvideos.MediaSelectAdapter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The media picker's one tab lists the gallery's videos it is given and hands a tapped one to the picker. */
@RunWith(RobolectricTestRunner::class)
class MediaSelectPagerAdapterTest {

    @Test
    fun theVideosTabListsTheGalleryAndHandsOnATap() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = MediaSelectPagerAdapter(host.supportFragmentManager)
        var picked: MediaGalleryModel? = null
        pager.setListener(object : MediaSelectAdapter.Listener {
            override fun onItemClick(gallary: MediaGalleryModel) {
                picked = gallary
            }
        })
        // getItem(0) is committed without a ViewPager, so the tab lives in the activity's own
        // fragment manager.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, pager.getItem(0)).commitNow()
        val clips = listOf(
            MediaGalleryModel("/sdcard/a.mp4", "a.mp4", 61000, "01:01", 2048, "video"),
            MediaGalleryModel("/sdcard/b.mp4", "b.mp4", 5000, "00:05", 1024, "video")
        )
        pager.updateItems(clips)

        val list = host.findViewById<RecyclerView>(R.id.rvMedia)
        // Measuring and laying out at 1080×1920 on each retry makes the RecyclerView create row
        // views; a childCount of 2 means both clips are bound.
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.childCount == 2
        }
        assertEquals(1, pager.count)
        // Position 1 is the second clip, so the listener must get b.mp4, not the first item.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("b.mp4", picked!!.name)
    }

    // After a rotation the pager shows the tab the fragment manager restored; that tab still gets
    // the gallery and hands a tap on to the picker.
    @Test
    fun theRestoredVideosTabListsTheGalleryAndHandsOnATapAfterTheScreenIsRecreated() {
        // Storage read permission is granted up front so the screen does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MediaSelectActivity::class.java).setup().recreate().get()
        val progress = activity.findViewById<View>(R.id.progressBar)
        // Runs 200 ms of delayed startup work, then waits for the progress bar to be hidden before
        // the adapter is used.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        awaitMain { progress.visibility == View.GONE }

        // The adapter is taken from the recreated screen's ViewPager, so the items reach the
        // instance the restored tab belongs to.
        val pager = activity.findViewById<ViewPager>(R.id.viewPager).adapter as MediaSelectPagerAdapter
        pager.updateItems(listOf(MediaGalleryModel("/sdcard/b.mp4", "b.mp4", 5000, "00:05", 1024, "video")))
        val list = activity.findViewById<RecyclerView>(R.id.rvMedia)
        awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The progress bar showing again is the visible sign that the restored tab passed the tap
        // on.
        assertEquals(View.VISIBLE, progress.visibility)
    }
}
