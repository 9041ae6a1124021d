/*
 * Exercises the quiz detail binding without an activity. The layout is inflated with the app
 * theme, the binding wraps the root with no binding component, and the title is read after
 * executePendingBindings.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quiz.QuizViewModel

@RunWith(RobolectricTestRunner::class)
class QuizDetailBinding4Test {

    // The layout's quizViewModel variable, bound by id, puts its name in the title text.
    @Test
    fun quizViewModelNameIsShownAsTitle() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_quiz_zone_detail_veve_ads, null, false)
        val binding = QuizDetailBinding4(null, root)
        // Id 137 takes the view model. Its name is set before binding, so the first pass already
        // shows it.
        assertTrue(binding.setVariable(137, QuizViewModel().apply { name = "Capitals" }))
        binding.executePendingBindings()
        assertEquals("Capitals", binding.titleText.text.toString())
    }
}
