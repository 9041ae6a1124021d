/*
 * Binds leaderboard entries into hand-made LeaderboardViewHolder rows. It checks which of each
 * entry's values lands in which text view, including the Guest text shown for an empty name.
 */
package app.leaderboard.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LeaderboardUserBinding
import app.ui.base.LeaderboardListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeaderboardAdapterTest {

    /**
     * The row layout is inflated under AppTheme so that its theme attributes resolve. It is then
     * wrapped in LeaderboardUserBinding with no component.
     */
    private fun holder(): LeaderboardAdapter.LeaderboardViewHolder {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context)
            .inflate(R.layout.row_game_leader_board, FrameLayout(context), false)
        return LeaderboardAdapter.LeaderboardViewHolder(LeaderboardUserBinding(null, root))
    }

    @Test
    fun rowShowsRankTapsAndNameOrGuest() {
        // An empty object satisfies LeaderboardListener, since nothing in the test needs its
        // callbacks.
        val adapter = LeaderboardAdapter(object : LeaderboardListener {})
        adapter.setItems(listOf(Data(12, 1, "u1", ""), Data(7, 2, "u2", "Asha")))
        assertEquals(2, adapter.itemCount)

        val first = holder()
        // For Data(12, 1, "u1", ""), the 1 shows in subtitleText, the 12 in nameText, and the
        // empty name becomes Guest in valueText.
        adapter.onBindViewHolder(first, 0)
        assertEquals("1", first.binding.subtitleText.text.toString())
        assertEquals("Guest", first.binding.valueText.text.toString())
        assertEquals("12", first.binding.nameText.text.toString())

        val second = holder()
        adapter.onBindViewHolder(second, 1)
        // A non-empty name is shown as given.
        assertEquals("Asha", second.binding.valueText.text.toString())
    }
}
