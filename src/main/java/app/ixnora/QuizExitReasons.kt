/*
 * Picks one of eight fixed exit messages at random, each with a title, a subtitle and an image
 * value. getReasons rebuilds the list on each call, and randomReason draws a single entry from it.
 * Each entry therefore has an equal chance on every call.
 */
package app.ixnora

import com.quanetia.magtapp.R

object QuizExitReasons {

    /**
     * The list always holds exactly eight entries and is never empty, so random() in randomReason
     * cannot throw NoSuchElementException.
     */
    private fun getReasons() = listOf(
        QuizLeftReasonModel(
            title = "Nooo!",
            subtitle = "Please stay na!",
            image = R.drawable.quiz_left_1
        ),
        QuizLeftReasonModel(
            title = "Getting Bored ?",
            subtitle = "Best ones's are yet to come!",
            image = R.drawable.quiz_left_2
        ),
        QuizLeftReasonModel(
            title = "You're Doing Great!",
            subtitle = "Don't quit so early!",
            image = R.drawable.quiz_left_3
        ),
        QuizLeftReasonModel(
            title = "Are you leaving ?",
            subtitle = "We really want you to play!",
            image = R.drawable.quiz_left_4
        ),
        QuizLeftReasonModel(
            title = "Feeling tired ?",
            subtitle = "If not let's resume!",
            image = R.drawable.quiz_left_5
        ),
        QuizLeftReasonModel(
            title = "Did you complete the quiz ?",
            subtitle = "Make sure, or else you might\nloose out on learning!",
            image = R.drawable.quiz_left_6
        ),
        QuizLeftReasonModel(
            title = "Not enjoying ?",
            subtitle = "Trust me we won't bore you!",
            image = R.drawable.quiz_left_7
        ),
        QuizLeftReasonModel(
            title = "Please don't leave",
            subtitle = "Champions never quit!",
            image = R.drawable.quiz_left_8
        )
    )

    /**
     * Uses Kotlin's default Random, so two calls in a row may return the same entry.
     */
    fun randomReason(): QuizLeftReasonModel {
        return getReasons().random()
    }

    /**
     * As a data class, equality and copy compare title, subtitle and image together.
     */
    data class QuizLeftReasonModel(val title: String, val subtitle: String, val image: Int)
}
