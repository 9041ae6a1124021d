/*
 * Pins how QuizQuestionList turns its stored correctans text into a one-based option number
 * through correctAnswer(), and how a tapped answer is compared with that number as text.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizQuestionListTest {

    /**
     * Builds a question with only the answer text set, so each test varies nothing but correctans.
     */
    private fun question(correctans: String?) = QuizQuestionList("q1", correctans = correctans)

    @Test
    fun singleAnswerIsParsedAsTheOptionNumber() {
        assertEquals(2, question("2").correctAnswer())
    }

    @Test
    fun ofSeveralAnswersTheLastCounts() {
        assertEquals(3, question("2,3").correctAnswer())
    }

    @Test
    fun missingOrUnreadableAnswerFallsBackToOptionOne() {
        assertEquals(1, question(null).correctAnswer())
        // By the last-counts rule, "2," ends on nothing readable, and the result is the fallback 1
        // rather than 2.
        assertEquals(1, question("2,").correctAnswer())
    }

    @Test
    fun answerIsScoredByTheOneBasedOptionTapped() {
        // DalleTecQuestionsActivity stores adapter position p as "p + 1" and scores it against
        // correctAnswer() as text.
        val q = question("4")
        q.userAnswer = "${3 + 1}"
        assertEquals(q.correctAnswer().toString(), q.userAnswer)
    }
}
