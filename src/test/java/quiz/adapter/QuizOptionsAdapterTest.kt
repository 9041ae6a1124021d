/*
 * Binds QuizOptionsAdapter rows one at a time on views inflated from row_quiz_options_item. It
 * uses a hand-made subclass of the abstract ItemTextsBinding that only stores what the adapter
 * sets. The test taps an option, records the answer as the screen would and calls updateQuestion.
 * It then binds rows again and reads each one's headline and card colour. A final tap checks that
 * an answered question ignores further taps. The context carries AppTheme so the inflated card
 * views resolve their attributes.
 */
package quiz.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.ItemTextsBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizOptionList
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizOptionsAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** The row layout's views under the abstract binding the adapter holds (no generated Impl yet). */
    private class RowBinding(root: View) : ItemTextsBinding(
        null, root, 0, root.findViewById(R.id.cardView), root.findViewById(R.id.contentLayout),
        root.findViewById(R.id.ivOption), root.findViewById(R.id.tvOption)
    ) {
        // Reads back the headline last stored through setHeadline.
        val shownHeadline get() = headline
        // The setters only keep the value and draw nothing, so assertions read these fields rather
        // than views.
        override fun setHeadline(headline: String?) { this.headline = headline }
        override fun setSubtitle(subtitle: String?) { this.subtitle = subtitle }
        override fun setImageUrl(imageUrl: String?) { this.imageUrl = imageUrl }
        override fun setCaption(caption: String?) {}
        // The remaining ViewDataBinding hooks do nothing, since no generated bindings run.
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    /**
     * Each call inflates a new row and binding, so every bind starts from an unbound view; the
     * FrameLayout only supplies layout params, as attachToRoot is false.
     */
    private fun bind(adapter: QuizOptionsAdapter, position: Int): RowBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.row_quiz_options_item, FrameLayout(context), false)
        val binding = RowBinding(root)
        // Binds through the adapter's own holder class, as a RecyclerView would.
        adapter.onBindViewHolder(QuizOptionsAdapter.OptionViewHolder(binding), position)
        return binding
    }

    @Test
    fun wrongPickTurnsRedAndCorrectOptionGreenAndLocksTheQuestion() {
        val options = arrayListOf(
            QuizOptionList(option_text = "a"), QuizOptionList(option_text = "b"),
            QuizOptionList(option_text = "c"), QuizOptionList(option_text = "d")
        )
        // correctans "3" belongs to adapter position 2, following the same one-apart numbering as
        // position 1 and answer "2" below.
        val question = QuizQuestionList("q1", correctans = "3", visual_quiz = false)
        // Adapter positions passed to onOptionSelected, in tap order.
        val taps = mutableListOf<Int>()
        val adapter = QuizOptionsAdapter(options, question, object : QuizOptionsAdapter.Companion.OptionClickListener {
            override fun onOptionSelected(position: Int) { taps.add(position) }
        })

        // Tapping an unanswered option reports its adapter position to the listener.
        bind(adapter, 1).root.performClick()
        assertEquals(listOf(1), taps)

        // As DalleTecQuestionsActivity records it: adapter position 1 is answer "2".
        question.userAnswer = "2"
        // After updateQuestion, the binds below show the recorded answer.
        adapter.updateQuestion(question, 1)
        val picked = bind(adapter, 1)
        val correct = bind(adapter, 2)
        // Position 0 is neither picked nor correct, so its headline is empty.
        val other = bind(adapter, 0)
        assertEquals("wrong", picked.shownHeadline)
        // cardBackgroundColor is a ColorStateList, and its defaultColor is the colour that was
        // set.
        assertEquals(ContextCompat.getColor(context, R.color.quiz_red), picked.cardView.cardBackgroundColor.defaultColor)
        assertEquals("right", correct.shownHeadline)
        assertEquals(ContextCompat.getColor(context, R.color.quiz_green), correct.cardView.cardBackgroundColor.defaultColor)
        assertEquals("", other.shownHeadline)

        // A second tap, now that the question is answered, must not reach the listener.
        picked.root.performClick()
        // Still one tap, the one from before the answer was set.
        assertTrue(taps.size == 1)
    }
}
