/*
 * Plays a two-question quiz against a local fake backend that serves the quiz data. The flow goes
 * from DalleTecDetailActivity through DalleTecQuestionsActivity to DalleTecResultActivity, and
 * each screen is built from the intent the previous one started, so the steps run in order. The
 * answer helper finds an option row by its text, taps it, then taps Next, idling the main looper
 * between steps. After the second answer, the result dialog's review text starts the result
 * screen, whose intent carries the answered quiz as JSON.
 */
package app.quiz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecDetailActivity
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecQuestionsActivity
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecResultActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.freshDatabase
import java.time.Duration

/** A quiz opened from its detail screen is answered option by option (the questions' list rows) up to its result screen. */
@RunWith(RobolectricTestRunner::class)
class QuizAnswerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Question a's correct option is 1, Mars, and question b's is 4, Jupiter. The test answers
     * Mars and Earth, so one answer is right and one wrong.
     */
    private val quiz = """{"error":false,"data":{"id":"q1","name":"Planets","questions":[
        {"id":"a","index":1,"question":"Which planet is red?","option1":"Mars","option2":"Venus","option3":"Earth","option4":"Jupiter","correctans":"1"},
        {"id":"b","index":2,"question":"Which planet is largest?","option1":"Mars","option2":"Venus","option3":"Earth","option4":"Jupiter","correctans":"4"}]}}"""

    /**
     * Reads every option row's text in adapter order. The !! fails if a row has not been laid out
     * and has no holder.
     */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvOption).text.toString()
    }

    /** Taps the option row that reads [text], then Next. */
    private fun answer(screen: Activity, text: String) {
        // the rows' bindings apply their texts and listeners on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val options = screen.findViewById<RecyclerView>(R.id.rvOptions)
        // indexOf gives the adapter position of the row whose text matches. A missing text gives
        // -1, which has no holder.
        options.findViewHolderForAdapterPosition(rowTexts(options).indexOf(text))!!.itemView.performClick()
        // the answer is checked on the main thread before the next tap arrives
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.tvNext).performClick()
    }

    @Test
    fun aQuizIsAnsweredToItsResult() {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "other/quiz/quiz-data", quiz)

        // as the quiz home opens a quiz
        val detail = Robolectric.buildActivity(
            DalleTecDetailActivity::class.java, Intent(app, DalleTecDetailActivity::class.java).putExtra("quizId", "q1")
        ).setup().get()
        // Play is tapped only once the progress bar has stopped showing, that is, after the quiz
        // has loaded.
        awaitMain { detail.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        detail.findViewById<View>(R.id.btnPlayQuiz).performClick()

        // The questions screen is built from the intent that the play button started.
        val questions = Robolectric.buildActivity(DalleTecQuestionsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Mars is option 1 of the first question, and Earth is option 3 of the second.
        answer(questions, "Mars")
        answer(questions, "Earth")
        // the last Next shows the result dialog, whose review text opens the answers
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvCheckCorrectResult)!!.performClick()

        val opened = shadowOf(questions).nextStartedActivity
        // The data extra holds the quiz as JSON, and each question's userAnswer holds the chosen
        // option number as a string.
        val answered = Gson().fromJson(opened.getStringExtra("data"), QuizDetail::class.java).questionList
        // Mars and Earth become options 1 and 3.
        assertEquals(listOf("1", "3"), answered.map { it.userAnswer })
        val result = Robolectric.buildActivity(DalleTecResultActivity::class.java, opened).setup().get()
        // Lets the result rows bind before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The result list shows all four options in their listed order.
        assertEquals(listOf("Mars", "Venus", "Earth", "Jupiter"), rowTexts(result.findViewById(R.id.rvOptions)))
    }
}
