/*
 * Exercises DalleTecViewModel over DalleTecRepositoryImpl with a local backend and an in-memory
 * Room database. Network reads go through DalleTecOnlineDataSource, which points at the backend's
 * base url. Played quizzes are kept by RecentQuizRepository on the database's recent-played DAO,
 * and both sources feed the repository that the view model wraps. Each test scripts a backend
 * answer, observes the view model's LiveData with observeForever so values are delivered, and then
 * waits with awaitMain. The backend and database are closed after each test.
 */
package app.dalletec

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.dalletec.ui.DalleTecViewModel
import app.network.DalleTecOnlineDataSource
import app.network.RecentQuizRepository
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalleTecRepositoryImplTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend and its own
     * record of received requests.
     */
    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()

    // Built as the Kodein module builds them (SingletonRepoTripleFactory, SingletonTripleFactory, dalleTecFactoryProvider).
    private val recent = RecentQuizRepository(db.recentPlayedQuizDao(), app)
    private val online = DalleTecOnlineDataSource(Services(app, StoredSettings(backend.baseUrl())).tapp, recent, app)
    private val viewModel = DalleTecViewModel(app, DalleTecRepositoryImpl(online, recent, app))

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    /**
     * Returns the current value once the LiveData has delivered to an observer at least once; a
     * null value fails at the !!.
     */
    private fun <T> LiveData<T>.awaitValue(): T {
        var seen = false
        observeForever { seen = true }
        awaitMain { seen }
        return value!!
    }

    // The detail screen's quiz (its questions included) comes from the server.
    @Test
    fun quizQuestionsComeFromTheServer() {
        backend.answer(
            "GET", "/other/quiz/quiz-data",
            """{"error":false,"data":{"id":"q1","name":"Capitals","usersPlaying":3,"questions":[
               {"id":"a","question":"France?","index":2,"option1":"Paris","option2":"Rome","correctans":"1"},
               {"id":"b","question":"Italy?","index":1,"option1":"Paris","option2":"Rome","correctans":"2"}]}}"""
        )
        // The trailing !! requires the emitted quiz to be non-null.
        val quiz = viewModel.getQuizDetail("q1").awaitValue()!!

        assertEquals("Capitals", quiz.quizTitle)
        // Questions keep the server's order, France then Italy, although their index fields are 2
        // and 1.
        assertEquals(listOf("France?", "Italy?"), quiz.questionList.map { it.question })
        // The correctans strings "1" and "2" come back from correctAnswer() as the ints 1 and 2.
        assertEquals(listOf(1, 2), quiz.questionList.map { it.correctAnswer() })
        // The quiz id must have travelled as the query string id=q1.
        assertTrue(backend.received().any { it.query == "id=q1" })
    }

    // A category's quizzes are paged from the server; played ones are marked from the database and
    // the loaded order names the quiz that follows.
    @Test
    fun categoryQuizzesAreMarkedPlayedAndNameTheNextQuiz() {
        // q2 is saved before the category loads, so it is the quiz that must come back marked
        // played.
        runBlocking { viewModel.saveRecentQuiz(RecentPlayedQuiz("q2", "Rivers", "")) }
        backend.answer(
            "GET", "/other/quiz/quiz-by-category",
            """{"error":false,"data":[{"id":"q1","name":"Capitals"},{"id":"q2","name":"Rivers"},{"id":"q3","name":"Peaks"}]}"""
        )
        val status = viewModel.completedCount
        // An empty observer keeps the status LiveData active, so its values are delivered while
        // the test waits.
        status.observeForever { }
        // The first list is the empty one paging shows before the load; the loaded one follows.
        val live = viewModel.getQuizItems("geo")
        live.observeForever { }
        // The wait ends only when the status holds 60007 and all three quizzes are loaded.
        awaitMain { status.value == 60007 && live.value?.size == 3 }
        val quizzes = live.value!!

        assertEquals(listOf(false, true, false), quizzes.map { it.isQuizPlayed })
        // The next quiz follows the loaded order: q1 is followed by q2, and q3 is last, so it gets
        // an empty string.
        assertEquals("q2", viewModel.getNextQuizId("q1"))
        assertEquals("", viewModel.getNextQuizId("q3"))
    }

    // The quiz home pages its category rows (with their quizzes) and the top categories from the server.
    @Test
    fun homeRowsAndTopCategoriesComeFromTheServer() {
        backend.answer(
            "GET", "/other/quiz/home-categories",
            """{"error":false,"categories":[{"id":"geo","name":"Geography"}],
               "data":[{"id":"r1","name":"Trending","quizzes":[{"id":"q1","name":"Capitals"}]}]}"""
        )
        val status = viewModel.completedCount
        status.observeForever { }
        // categoryOptions carries the response's top-level categories array, while categoryItems
        // carries its data rows.
        val top = viewModel.categoryOptions
        top.observeForever { }

        val live = viewModel.categoryItems
        live.observeForever { }
        awaitMain { status.value == 60005 && top.value != null && live.value?.size == 1 }
        val rows = live.value!!

        assertEquals(listOf("Trending"), rows.map { it.type })
        // A row's name becomes its type, and its nested quizzes become quizItemList.
        assertEquals("Capitals", rows[0]!!.quizItemList!![0].quizTitle)
        assertEquals(listOf("Geography"), top.value!!.map { it.categoryName })
    }

    // A quiz home without category rows ends its loading with an empty list.
    @Test
    fun anEmptyHomeEndsItsLoading() {
        backend.answer("GET", "/other/quiz/home-categories", """{"error":false,"categories":[],"data":[]}""")
        val status = viewModel.completedCount
        status.observeForever { }
        val live = viewModel.categoryItems
        live.observeForever { }
        // Only the status is awaited, so the empty list must already be set when the status
        // reaches 60005; otherwise value!! below fails.
        awaitMain { status.value == 60005 }

        assertEquals(0, live.value!!.size)
    }

    // All categories keep the order the user saved; categories new to the user follow, numbered on.
    @Test
    fun allCategoriesKeepTheSavedOrder() {
        // The saved order puts b at index 0 and a at index 1; c is not in it.
        AppPreferences.saveQuizCategoriesOrder(app, mutableListOf(DalleTecCategory("b", index = 0), DalleTecCategory("a", index = 1)))
        backend.answer(
            "GET", "/other/quiz/quiz-category",
            """{"error":false,"data":[{"id":"a","name":"Art"},{"id":"b","name":"Books"},{"id":"c","name":"Cars"}]}"""
        )

        val categories = viewModel.categories.awaitValue()

        // The server sends a, b, c. a and b keep their saved indexes 1 and 0, and c, new to the
        // user, takes the next number, 2.
        assertEquals(listOf("a" to 1, "b" to 0, "c" to 2), categories.map { it.categoryId to it.index })
        // The stored order is rewritten to include c, listed as a, b, c.
        assertEquals(listOf("a", "b", "c"), AppPreferences.getQuizCategoriesOrder(app).map { it.categoryId })
    }

    // Without a network nothing is asked of the server and the screen is told so (121).
    @Test
    fun offlineLoadReportsNoNetwork() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network the shadow ConnectivityManager reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null)
        val status = viewModel.completedCount
        status.observeForever { }

        // The returned LiveData is left unobserved; only the status is awaited.
        viewModel.getQuizDetail("q1")
        awaitMain { status.value == 121 }

        assertTrue(backend.received().isEmpty())
    }

    // Playing a quiz records it in the database, and the recently-played list shows it.
    @Test
    fun playedQuizIsRecorded() {
        val played = viewModel.recentPlayedQuizzes
        // played is read before the save, yet the value awaited afterwards must already include
        // the saved quiz.
        runBlocking { viewModel.saveRecentQuiz(RecentPlayedQuiz("q1", "Capitals", "https://i.example/q1.png")) }

        val list = played.awaitValue()

        assertEquals(listOf("Capitals"), list.map { it.quizTitle })
        // The ids read straight from the repository hold only q1.
        assertEquals(listOf("q1"), runBlocking { recent.getRecentPlayedQuizId() })
    }
}
