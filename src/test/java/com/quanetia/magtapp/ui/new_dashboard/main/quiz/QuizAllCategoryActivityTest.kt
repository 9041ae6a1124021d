/*
 * Two Robolectric tests drive the quiz category screen against a local backend that answers the
 * quiz-category request with two categories. Each test registers that answer, calls freshDatabase,
 * and passes the backend's base URL to setLocale before any screen opens. The tests then wait on
 * the main looper until the screen's DalleTecCategoryAdapter2 holds both categories. The first
 * test reaches the screen through the "quiz_home_page" deep link and clicks a row. The second test
 * pushes a value into the view model's completedCount after the list is filled and checks that the
 * list keeps its items.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.dalletec.ui.DalleTecViewModel
import app.databinding.ToolbarListBinding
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
import quiz.adapter.DalleTecCategoryAdapter2

@RunWith(RobolectricTestRunner::class)
class QuizAllCategoryActivityTest {

    /**
     * A new test instance is made for each test method, so each test gets its own backend, and
     * stop() shuts it down afterwards.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The quiz home link lists the server's quiz categories; tapping one opens that category.
    @Test
    fun quizHomeLinkListsCategoriesAndOpensOne() {
        backend.answer(
            "GET", "/other/quiz/quiz-category",
            """{"error":false,"data":[{"id":"art","name":"Art"},{"id":"geo","name":"Geography"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        // The backend's base URL goes through setLocale, so the screen's category request reaches
        // the answer registered above.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // A plain AppCompatActivity only hosts the deep link, giving DeepLinkHandler a context to
        // start the next screen from.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "quiz_home_page"), host)

        // Robolectric records a started activity without launching it, so the recorded intent is
        // built into a real QuizAllCategoryActivity here.
        val screen = Robolectric.buildActivity(QuizAllCategoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // getBinding returns null when the content root was not inflated through data binding, so
        // the !! makes the test fail at this point rather than later.
        val binding = DataBindingUtil.getBinding<ToolbarListBinding>(root)!!
        // The wait also requires a laid-out child, because the click below needs a row view and
        // not just an adapter count.
        awaitMain { (binding.itemsList.adapter as? DalleTecCategoryAdapter2)?.itemCount == 2 && binding.itemsList.childCount > 0 }
        assertEquals(listOf("Art", "Geography"), (binding.itemsList.adapter as DalleTecCategoryAdapter2).getCategories().map { it.categoryName })

        // Child 0 is the first row, "Art", so the started intent should carry the id "art".
        binding.itemsList.getChildAt(0).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalleTecCategoryActivity::class.java.name, started.component!!.className)
        assertEquals("art", started.getStringExtra("id"))
    }

    // A completed-state message that comes after the categories leaves them listed.
    @Test
    fun categoriesStayWhenTheCompletedStateComesAfterThem() {
        backend.answer(
            "GET", "/other/quiz/quiz-category",
            """{"error":false,"data":[{"id":"art","name":"Art"},{"id":"geo","name":"Geography"}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val screen = Robolectric.buildActivity(QuizAllCategoryActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<ToolbarListBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        awaitMain { (binding.itemsList.adapter as? DalleTecCategoryAdapter2)?.itemCount == 2 }

        (ViewModelProviders.of(screen).get(DalleTecViewModel::class.java).completedCount as MutableLiveData<Int>).value = 60010
        assertEquals(2, binding.itemsList.adapter!!.itemCount)
    }
}
