/*
 * Shows QuizResultDialog on a bare activity with hand-built answered questions and a listener that
 * records each callback by name, in order. The first test reads the counted score and the total
 * from the dialog's text views. The second passes an empty next-quiz id, checks that the next
 * button is hidden, and checks that the review text calls only onReviewClick and closes the
 * dialog.
 */
package app.quiz.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuizResultDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Each callback appends its own tag, so a test can assert exactly which callbacks ran and in
     * what order.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : QuizResultDialog.ResultListener {
        override fun onNextQuiz() { calls += "next" }
        override fun onReviewClick() { calls += "review" }
        // onHomeClick is recorded as again, not home.
        override fun onHomeClick() { calls += "again" }
        override fun onConfirm() { calls += "close" }
        override fun onQuizShareClick(capturedView: View) { calls += "share" }
    }

    /**
     * Builds a question with only its correct option and the user's answer set.
     */
    private fun answered(correctans: String, userAnswer: String) =
        QuizQuestionList("q", correctans = correctans).apply { this.userAnswer = userAnswer }

    private fun shownText(id: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<MaterialTextView>(id)!!.text.toString()

    // The result counts the answers that match each question's (last listed) correct option;
    // an unanswered question counts as wrong.
    @Test
    fun resultCountsTheCorrectAnswers() {
        // Worked through: 2 matches 2; 3 matches the last listed option of 1,3; 1 misses 4; and
        // the empty answer misses. That makes 2 correct out of 4.
        val questions = arrayListOf(answered("2", "2"), answered("1,3", "3"), answered("4", "1"), answered("1", ""))

        QuizResultDialog.show(activity, listener, questions, "q9")

        assertEquals("2", shownText(R.id.tvCurrentAns))
        assertEquals("4", shownText(R.id.tvTotalQuestion))
    }

    // Without a following quiz the next-quiz button is hidden; the review text opens the review.
    @Test
    fun lastQuizHidesNextAndReviewOpensTheAnswers() {
        // The fourth argument is empty, which is the no-following-quiz case.
        QuizResultDialog.show(activity, listener, arrayListOf(answered("1", "1")), "")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        assertEquals(View.GONE, dialog.findViewById<View>(R.id.imgNextQuiz)!!.visibility)
        dialog.findViewById<View>(R.id.tvCheckCorrectResult)!!.performClick()
        assertEquals(listOf("review"), calls)
        // The review tap also dismisses the dialog.
        assertTrue(!dialog.isShowing)
    }
}
