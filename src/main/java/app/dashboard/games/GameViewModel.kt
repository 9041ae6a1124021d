/*
 * Runs a timed word quiz whose first question starts loading as soon as the view model is built.
 * loadQuestion reads a quiz word and a list of wrong words from the DAO on a background coroutine
 * and posts both to LiveData for the UI to observe. recordAnswer tallies each answer, nextQuestion
 * moves the index forward and reloads, and uploadScore saves the tallies with the current time as
 * a MagGame row. resetRound clears the counters between rounds. Leaderboard data is exposed as
 * repository LiveData, and syncProgress asks the repository to fetch it again.
 */
package app.dashboard.games

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.LeaderboardRepository
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.LeaderBoardResponse
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import com.quanetia.magtapp.data.db.entity.MagGame
import com.quanetia.magtapp.data.db.entity.WordObject
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GameViewModel(
    private val wordObjectDao: WordObjectDao,
    private val gameRepository: LeaderboardRepository,
    private val context: Context
) : ViewModel() {

    var correctCount = 0
        private set

    private var wrongCount = 0

    var timeLimit = 61000L


    val wordListLiveData = MutableLiveData<List<WordObject>>()

    private var questionIndex = 0

    var timerExpired = false

    val currentWordLiveData = MutableLiveData<WordObject>()

    private val answeredWords = mutableListOf<String>()

    val leaderboard: LiveData<LeaderBoardResponse> = gameRepository.getLeaderboard()

    fun nextQuestion() {
        questionIndex++
        loadQuestion()
    }

    /**
     * Question numbers shown to the user start at 1, so index 0 gives question 1.
     */
    fun getQuestionNumber(): Int {
        return questionIndex + 1
    }


    /**
     * wrongCount and questionIndex are reset here too, so each round starts from zero.
     */
    fun resetRound() {
        correctCount = 0
        wrongCount = 0
        questionIndex = 0
        answeredWords.clear()
    }


    fun markWordDone(word: String) {
        GlobalScope.launch {
            wordObjectDao.wordIsUsedInQuiz(word)
        }
    }

    /**
     * Loading here means callers do not have to call loadQuestion before observing
     * currentWordLiveData.
     */
    init {
        loadQuestion()
    }

    fun uploadScore() {
        GlobalScope.launch {
            wordObjectDao.insertGameScore(
                MagGame(
                    score = correctCount,
                    wrong = wrongCount,
                    heldOn = Date()
                )
            )
        }
    }

    /**
     * Read from shared preferences on first access and then cached; it falls back to hindi when
     * the key is missing or holds null.
     */
    private val language: String by lazy {
        val prefs = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        prefs.getString("user_default_language_mtapp", "hindi") ?: "hindi"
    }



    fun recordAnswer(correct: Boolean) {
        if (correct) {
            correctCount++
        } else {
            wrongCount++
        }
    }


    var answerRevealed = false

    var selectedAnswer = ""

    suspend fun syncProgress() {
        gameRepository.fetchLeaderboard()
    }

    /**
     * Both queries run in sequence in one coroutine, so the current word is posted before the
     * wrong-word list. postValue hands each value over to the main thread.
     */
    fun loadQuestion() {
        GlobalScope.launch {
            val word = wordObjectDao.getWordForGame()
            currentWordLiveData.postValue(word)
            val wrongWord = wordObjectDao.getWrongWordList()
            wordListLiveData.postValue(wrongWord)
        }
    }
}
