/*
 * Builds DalleTecResultActivity from a two-question quiz in the "data" extra and steps through it
 * with timerView, which in this layout acts as the next button. The progress bar counts questions:
 * max is the number of questions and progress is the 1-based position shown.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.QuizBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DalleTecResultActivityTest {

    // The result screen walks through the played quiz's questions one by one; on the last one
    // its button reads "Back" and the next tap closes the screen.
    @Test
    fun reviewStepsThroughTheQuestionsThenCloses() {
        val data = """{"id":"q1","name":"Capitals","questions":[
            {"id":"a","question":"Capital of France?","option1":"Paris","option2":"Lyon","option3":"Nice","option4":"Lille","correctans":"1"},
            {"id":"b","question":"Capital of Spain?","option1":"Madrid","option2":"Seville","option3":"Bilbao","option4":"Malaga","correctans":"1"}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), DalleTecResultActivity::class.java)
            .putExtra("data", data)
        val activity = Robolectric.buildActivity(DalleTecResultActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<QuizBinding2>(root)!!
        assertEquals(2, binding.progressBar.max)
        assertEquals(1, binding.progressBar.progress)
        // Four items, one for each option of the question shown.
        assertEquals(4, binding.questionList.adapter!!.itemCount)

        // The first tap moves to question 2 of 2, the last one, and the button text switches to
        // Back.
        binding.timerView.performClick()
        assertEquals(2, binding.progressBar.progress)
        assertEquals("Back", binding.timerView.text.toString())

        // A tap on the last question closes the screen instead of advancing.
        binding.timerView.performClick()
        assertTrue(activity.isFinishing)
    }
}
