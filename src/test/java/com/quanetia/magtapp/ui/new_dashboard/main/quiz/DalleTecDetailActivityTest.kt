/*
 * Checks that a quiz_detail deep link opens DalleTecDetailActivity, which fetches the quiz named
 * by the link's quiz_id from the canned quiz-data answer and binds it. Its play control must then
 * start DalleTecQuestionsActivity with the quiz, questions included, in the "data" extra. The
 * screen is built from the intent DeepLinkHandler started from a bare host activity.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.QuizDetailBinding3
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalleTecDetailActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The quiz link opens the quiz's start page with the server's quiz; its play button hands the
    // quiz with its questions to the questions screen.
    @Test
    fun quizLinkShowsTheQuizAndPlayStartsIt() {
        backend.answer(
            "GET", "/other/quiz/quiz-data",
            """{"error":false,"data":{"id":"q1","name":"Capitals","usersPlaying":3,"playedTime":1500,"questions":[
               {"id":"a","question":"France?","option1":"Paris","option2":"Rome","correctans":"1"}]}}"""
        )
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The handler only needs some activity to start from; a bare AppCompatActivity serves, and
        // its shadow yields the started intent.
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "quiz_detail").putExtra("quiz_id", "q1"), host)

        val screen = Robolectric.buildActivity(DalleTecDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<QuizDetailBinding3>(root)!!
        // binding.quiz stays null until the fetched quiz is bound, so the text checks wait for it.
        awaitMain { binding.quiz != null }
        // Worked example of the play-count text: playedTime 1500 from the answer is shown as
        // "1.5K+ Times Played".
        assertEquals("1.5K+ Times Played", binding.optionBText.text.toString())

        // In this binding the play control is closeButton; the started intent's data extra is
        // checked only for the question text France?.
        binding.closeButton.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DalleTecQuestionsActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("data")!!.contains("France?"))
    }
}
