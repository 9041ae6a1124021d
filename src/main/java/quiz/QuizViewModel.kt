/*
 * Holds a single mutable name, null until set, with no observable wrapping.
 */
package quiz

import androidx.lifecycle.ViewModel

/**
 * The quiz detail layout's `quizViewModel` variable (app.databinding.QuizDetailBinding3): the name
 * shown in the detail screen's title view.
 */
class QuizViewModel : ViewModel() {
    var name: String? = null
}
