/*
 * Contract for observing the leaderboard as LiveData and triggering a fetch from a coroutine.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.LeaderBoardResponse

interface LeaderboardRepository {
    fun getLeaderboard(): LiveData<LeaderBoardResponse>
    suspend fun fetchLeaderboard()
}
