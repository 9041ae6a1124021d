/*
 * Checks that a quiz_category deep link ends on DalleTecCategoryActivity. The screen must show the
 * link's category name as its title and the two quizzes from a canned quiz-by-category answer, and
 * picking a quiz must start a screen with that quiz's id. The intent that DeepLinkHandler starts
 * from a bare host activity is read back and used to build the screen, so the test covers the
 * extras both sides agree on. The backend answer and the provider's base URL must be set before
 * either activity is built.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ListHeaderBinding
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import quiz.adapter.PagedQuizItemAdapter

@RunWith(RobolectricTestRunner::class)
class DalleTecCategoryActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, and
     * stop() releases it after the test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The quiz-category link lists the category's quizzes from the server under its name; a quiz
    // opens its start page.
    @Test
    fun categoryLinkListsItsQuizzes() {
        backend.answer(
            "GET", "/other/quiz/quiz-by-category",
            """{"error":false,"data":[{"id":"q1","name":"Capitals"},{"id":"q2","name":"Rivers"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "quiz_category")
            .putExtra("category_id", "geo").putExtra("category_name", "Geography"), host)

        val screen = Robolectric.buildActivity(DalleTecCategoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ListHeaderBinding>(root)!!
        assertEquals("Geography", binding.titleText.text.toString())
        // The paged list is filled after setup from the server answer, so the test waits for two
        // items; as? keeps the check false while no adapter is set.
        awaitMain { (binding.recyclerView.adapter as? PagedQuizItemAdapter)?.currentList?.size == 2 }
        val quizzes = (binding.recyclerView.adapter as PagedQuizItemAdapter).currentList!!
        assertEquals(listOf("Capitals", "Rivers"), quizzes.map { it.quizTitle })

        // The test calls this directly instead of clicking a row; quizzes[1] is Rivers, so the
        // started intent must carry q2.
        screen.onPagedQuizItemClick(quizzes[1]!!, "")
        assertEquals("q2", shadowOf(screen).nextStartedActivity.getStringExtra("quizId"))
    }
}
