/*
 * Inflates the quick-help question row under the app theme, wraps it in QuickHelpQuestionBinding
 * directly, then sets the binding's question and expanded variables. executePendingBindings is
 * called after each change so the views show it before the assertions.
 */
package app.quickhelp

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.QuickHelpQuestionBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A question row of the quick-help chat bot: the answer card follows the expanded flag. */
@RunWith(RobolectricTestRunner::class)
class QuickHelpQuestionRowTest {

    @Test
    fun answerCardShowsOnlyWhenExpanded() {
        val context = RuntimeEnvironment.getApplication()
        // The layout is inflated under the app theme so its themed attributes resolve.
        context.setTheme(R.style.AppTheme)
        // A throwaway FrameLayout supplies the parent's layout params without the row being
        // attached.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.quick_help_chat_bot_questions, FrameLayout(context), false)
        // The binding is built directly around the inflated root, with a null binding component.
        val binding = QuickHelpQuestionBinding(null, root)

        // The base class names the answer card questionCard and the question label answerText.
        binding.setQuestions(FeatureQuestions("How do I translate a page?", mutableListOf("Open Translate.")))
        binding.setExpanded(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.questionCard.visibility)
        assertEquals("How do I translate a page?", binding.answerText.text.toString())

        binding.setExpanded(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.questionCard.visibility)
    }
}
