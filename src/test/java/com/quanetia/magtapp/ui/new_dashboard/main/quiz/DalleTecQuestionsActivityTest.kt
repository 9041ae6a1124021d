/*
 * Drives DalleTecQuestionsActivity through a two-question quiz passed as JSON in the "data" extra
 * and answers each question. It then checks the intent handed to DalleTecResultActivity and the
 * row written to the recentPlayedQuiz table. Selections go through onOptionSelected with the main
 * looper idled after each, tvNext advances to the next question, and onReviewClick finishes. The
 * database write is checked by polling, since the test cannot tell when it completes.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuizDetailBinding5
import com.google.gson.Gson
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DalleTecQuestionsActivityTest {

    // Playing a quiz records it as recently played; each tapped option is kept as the question's
    // 1-based answer, and the review hands the answered questions, in their index order, to the
    // result screen.
    @Test
    fun answersGoToTheReviewAndTheQuizIsRecorded() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase(app)
        // The questions are listed in reverse of their index values (b has index 2, a has index
        // 1), so the review's a, b order follows index, not list position.
        val data = """{"id":"q7","name":"Capitals","questions":[
            {"id":"b","index":2,"question":"Capital of Spain?","option1":"Madrid","option2":"Seville","option3":"Bilbao","option4":"Malaga","correctans":"1"},
            {"id":"a","index":1,"question":"Capital of France?","option1":"Lyon","option2":"Paris","option3":"Nice","option4":"Lille","correctans":"2"}]}"""
        val intent = Intent(app, DalleTecQuestionsActivity::class.java).putExtra("data", data)
        val activity = Robolectric.buildActivity(DalleTecQuestionsActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<QuizDetailBinding5>(root)!!

        // Position 1 on the first shown question, a, is stored as the 1-based answer "2"; the
        // later position 3 on b becomes "4".
        activity.onOptionSelected(1)
        // Runs the work that the selection posted to the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle()
        binding.tvNext.performClick()
        activity.onOptionSelected(3)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onReviewClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DalleTecResultActivity::class.java.name, started.component!!.className)
        val review = Gson().fromJson(started.getStringExtra("data"), QuizDetail::class.java)
        assertEquals(listOf("a", "b"), review.questionList.map { it.questionId })
        assertEquals(listOf("2", "4"), review.questionList.map { it.userAnswer })

        val recorded = mutableListOf<String>()
        // Polls for up to 5000 ms: each round queries on a new thread and joins it before
        // checking, and sleeps 20 ms after an empty read.
        val deadline = System.currentTimeMillis() + 5000
        while (recorded.isEmpty() && System.currentTimeMillis() < deadline) {
            thread {
                db.query("SELECT quizId FROM recentPlayedQuiz", null).use { c ->
                    while (c.moveToNext()) recorded.add(c.getString(0))
                }
            }.join()
            if (recorded.isEmpty()) Thread.sleep(20)
        }
        assertEquals(listOf("q7"), recorded)
    }
}
