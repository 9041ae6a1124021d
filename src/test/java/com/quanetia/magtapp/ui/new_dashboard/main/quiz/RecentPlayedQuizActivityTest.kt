/*
 * Covers RecentPlayedQuizActivity and its DAO. Rows inserted straight through
 * recentPlayedQuizDao() must appear in the screen's list, a listed quiz must open with its quizId
 * extra, and inserting the same quiz twice must leave one id. Inserts run in runBlocking so they
 * finish before the activity is built or the ids are read.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarRecyclerBinding
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RecentPlayedQuizActivityTest {

    // The recently-played screen lists the quizzes stored as played; tapping one opens its detail.
    @Test
    fun playedQuizzesAreListedAndOpenTheirDetail() {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        val quiz = RecentPlayedQuiz("q7", "Capitals", "")
        runBlocking { db.recentPlayedQuizDao().insertItem(quiz) }

        val activity = Robolectric.buildActivity(RecentPlayedQuizActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ToolbarRecyclerBinding>(root)!!
        val deadline = System.currentTimeMillis() + 5000
        // The list loads after setup; the loop waits up to 5000 ms, sleeping 20 ms and idling the
        // main looper each round so that results posted back to it are delivered.
        while ((binding.recyclerView.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)

        // The test passes the inserted quiz itself instead of clicking a row; its id, q7, must
        // reach the started intent.
        activity.onQuizClick(quiz)
        assertEquals("q7", shadowOf(activity).nextStartedActivity.getStringExtra("quizId"))
    }

    // Playing a stored quiz again records it again (the played quiz's key is its id): it stays
    // kept once, as last played; the insert used to fail, and the app ended.
    @Test
    fun aQuizPlayedAgainIsKeptOnce() {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        runBlocking {
            // Same id q7 with Date(1000) and then Date(2000); afterwards getRecentPlayedQuizId
            // must return q7 a single time.
            db.recentPlayedQuizDao().insertItem(RecentPlayedQuiz("q7", "Capitals", "", Date(1000)))
            db.recentPlayedQuizDao().insertItem(RecentPlayedQuiz("q7", "Capitals", "", Date(2000)))
        }

        assertEquals(listOf("q7"), runBlocking { db.recentPlayedQuizDao().getRecentPlayedQuizId() })
    }
}
