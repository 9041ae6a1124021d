/*
 * Builds a GameViewModel from the DAO, repository and context it holds, whatever modelClass asks
 * for. The cast is unchecked, so a mismatched T fails only at the caller.
 */
package app.dashboard.games

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.LeaderboardRepository
import com.quanetia.magtapp.data.db.dao.WordObjectDao

class GameViewModelFactory(
    private val wordObjectDao: WordObjectDao,
    private val gameRepository: LeaderboardRepository,
    private val context: Context
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GameViewModel(wordObjectDao, gameRepository, context) as T
    }
}
