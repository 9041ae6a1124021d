/*
 * Fetches the leaderboard through TappService using Retrofit's asynchronous enqueue. Each
 * successful response with a non-null body is posted to one LiveData, which getLeaderboard exposes
 * read-only and mutableLeaderboard exposes as mutable.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.LeaderBoardResponse
import com.quanetia.magtapp.data.db.dao.MagGameDao
import app.network.TappService
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class LeaderboardRepositoryImpl(
    private val gameDao: MagGameDao,
    private val service: TappService
) : LeaderboardRepository {
    private val leaderboardData = MutableLiveData<LeaderBoardResponse>()
    override suspend fun fetchLeaderboard() {
        // enqueue returns immediately, so this suspend function finishes before any response
        // arrives; the result shows up later through the callback.
        service.getLeaderBoard().enqueue(object : Callback<LeaderBoardResponse> {
            override fun onFailure(call: Call<LeaderBoardResponse>, t: Throwable) {
                // Failures are only logged under the tag SH, and the LiveData keeps its previous
                // value.
                t.message?.let { Log.d("SH", it) }
            }

            override fun onResponse(
                call: Call<LeaderBoardResponse>,
                response: Response<LeaderBoardResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    mutableLeaderboard.postValue(response.body())
                }
            }
        })
    }

    override fun getLeaderboard(): LiveData<LeaderBoardResponse> {
        return leaderboardData
    }

    /**
     * This returns the same backing object as getLeaderboard, so anything posted through it
     * reaches every leaderboard observer.
     */
    val mutableLeaderboard: MutableLiveData<LeaderBoardResponse> get() = leaderboardData
}
