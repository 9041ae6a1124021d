/*
 * Checks the URL that GamePlayer loads. The player appends "playzone_" plus the part of the stored
 * e-mail before the @ to the given game URL. When the stored value has no @, the URL is loaded
 * unchanged.
 */
package com.quanetia.magtapp.ui.dashboard.games

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePlayerTest {

    private fun play(url: String): WebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), GamePlayer::class.java)
            .putExtra("arg_game_url_game_player", url)
            .putExtra("arg_game_name_game_player", "Bubbles")
        val activity = Robolectric.buildActivity(GamePlayer::class.java, intent).setup().get()
        // The web view is the first child the player adds to its frame.
        return activity.findViewById<FrameLayout>(R.id.frameGamePlayer).getChildAt(0) as WebView
    }

    // The game page loads in the player's web view; a signed-in user's e-mail name is appended as
    // the game's player id ("playzone_<name>"), and a missing or malformed address appends nothing.
    @Test
    fun gamePageLoadsWithThePlayerId() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences.setString("pref_key_profike_email", "ann.lee@mail.example", app)
        // The name before the @ is appended right after "user=", with the prefix in front.
        assertEquals("file:///android_asset/bubbles.html?user=playzone_ann.lee", shadowOf(play("file:///android_asset/bubbles.html?user=")).lastLoadedUrl)

        // The stored value has no @, so nothing is appended.
        AppPreferences.setString("pref_key_profike_email", "not-an-address", app)
        assertEquals("file:///android_asset/bubbles.html?user=", shadowOf(play("file:///android_asset/bubbles.html?user=")).lastLoadedUrl)
    }
}
