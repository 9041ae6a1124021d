/*
 * Builds DalleTecHomeActivity directly and checks that one home-categories answer feeds two lists:
 * its categories array fills listA, and its data rows fill listB through DalleTecCategoryAdapter.
 * The avatar must then start RecentPlayedQuizActivity.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ListScreenBinding3
import app.network.awaitMain
import app.network.startBackend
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
import quiz.adapter.DalleTecCategoryAdapter

@RunWith(RobolectricTestRunner::class)
class DalleTecHomeActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The quiz home (no route in the code starts it) shows the server's top categories and quiz
    // rows; its avatar opens the recently played quizzes.
    @Test
    fun homeShowsTopCategoriesAndRows() {
        backend.answer(
            "GET", "/other/quiz/home-categories",
            """{"error":false,"categories":[{"id":"geo","name":"Geography"}],
               "data":[{"id":"r1","name":"Trending","quizzes":[{"id":"q1","name":"Capitals"}]}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)

        val screen = Robolectric.buildActivity(DalleTecHomeActivity::class.java).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ListScreenBinding3>(root)!!
        // Both lists fill after setup from the same response, so the wait needs one item in each;
        // as? keeps the check false until listB's adapter is set.
        awaitMain { binding.listA.adapter!!.itemCount == 1 && (binding.listB.adapter as? DalleTecCategoryAdapter)?.itemCount == 1 }
        // The row's name in the answer, Trending, is exposed as the adapter item's type.
        assertEquals("Trending", (binding.listB.adapter as DalleTecCategoryAdapter).currentList!![0]!!.type)

        // The check reads the activity's shadow, which records the intent the click starts.
        binding.userAvatar.performClick()
        assertEquals(RecentPlayedQuizActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
