/*
 * Launches IntroTipsActivity and OneTapVisualMeaningTipsActivity with Robolectric. The first test
 * lays out the tips RecyclerView by hand, clicks the last row, and checks both the started intent
 * and the page that the tips activity opens on. The second test swaps in a MediaPlayer media info
 * provider that sets a flag when media is loaded, then moves the main looper clock forward while
 * paused and again after resuming.
 */
package com.quanetia.magtapp.ui.dashboard.introtips

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroTipsActivityTest {

    // The tips list shows the seven tips; the last one opens the one-tap tips on the other-app page.
    @Test
    fun lastTipOpensTheOtherAppOneTapPage() {
        val activity = Robolectric.buildActivity(IntroTipsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured and laid out by hand, 1000 by 5000, so that view holders exist to
        // look up.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)

        assertEquals(7, list.adapter!!.itemCount)
        // After scrolling it is laid out again, so that position 6, the seventh tip, has a bound
        // holder.
        list.scrollToPosition(6); list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val row = list.findViewHolderForAdapterPosition(6)!!.itemView
        assertEquals("One Tap Visual Meaning on other App", row.findViewById<TextView>(R.id.txtTitle).text.toString())
        row.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OneTapVisualMeaningTipsActivity::class.java.name, started.component?.className)
        // The default of true means a false result shows the extra was set to false.
        assertFalse(started.getBooleanExtra("isMagtappApp", true))

        val tips = Robolectric.buildActivity(OneTapVisualMeaningTipsActivity::class.java, started).setup().get()
        // The other-app tips open on page index 1.
        assertEquals(1, tips.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    // Left within the first second, the one-tap tips hold their audio until they are in front again.
    @Test
    fun oneTapTipsLeftAtOnceHoldTheirAudioUntilBack() {
        var played = false
        ShadowMediaPlayer.setMediaInfoProvider { played = true; ShadowMediaPlayer.MediaInfo() }
        // The activity is paused right after setup, before any time has passed on the looper.
        val tips = Robolectric.buildActivity(OneTapVisualMeaningTipsActivity::class.java).setup().pause()

        // Two seconds pass while paused, more than the first second, and the flag must stay false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(played)
        tips.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(played)
    }
}
