/*
 * Checks the click handling of TaggedSpan. Its second argument picks the target: "hashtag" or
 * "mention" each start their own screen, and anything else starts nothing.
 */
package app.ui.common

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HashTagProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tapped #tag opens its hashtag page (spaces dropped), a tapped @mention the user's profile by name. */
@RunWith(RobolectricTestRunner::class)
class TaggedSpanTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun hashtagAndMentionOpenTheirScreens() {
        TaggedSpan("#my tag", "hashtag").onClick(View(host))
        val hashtag = shadowOf(host).nextStartedActivity
        assertEquals(HashTagProfileActivity::class.java.name, hashtag.component!!.className)
        // "#my tag" arrives as "#mytag": the space is dropped and the leading # is kept.
        assertEquals("#mytag", hashtag.getStringExtra("hashtag_id"))

        TaggedSpan("@asha", "mention").onClick(View(host))
        val profile = shadowOf(host).nextStartedActivity
        assertEquals(MyShortsUserProfileActivity::class.java.name, profile.component!!.className)
        // The mention is passed on as typed, @ included.
        assertEquals("@asha", profile.getStringExtra("user_name"))

        TaggedSpan("x", "other").onClick(View(host))
        // The two earlier intents were already taken off the queue, so null here means the third
        // click started nothing.
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
