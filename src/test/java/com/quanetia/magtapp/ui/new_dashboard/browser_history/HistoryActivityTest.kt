package com.quanetia.magtapp.ui.new_dashboard.browser_history

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import adapter.HistoryAdapter
import app.network.awaitMain
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @After
    fun resetWorkManager() = androidx.work.impl.WorkManagerImpl.setDelegate(null)

    // The history screen lists the visited pages; opening one hands its address back to the
    // browser that asked for the list.
    @Test
    fun visitedPagesAreListedAndOneOpensInTheBrowser() {
        val db = freshDatabase(RuntimeEnvironment.getApplication())
        db.magHistoryDao.insertHistory(History(title = "Weather", url = "https://weather.example/"))
        db.magHistoryDao.insertHistory(History(title = "Recipes", url = "https://food.example/"))

        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { (list.adapter as HistoryAdapter).currentList?.size == 2 }
        val shown = (list.adapter as HistoryAdapter).currentList!!.map { it!!.title }.toSet()
        assertEquals(setOf("Weather", "Recipes"), shown)

        activity.openUrl("https://food.example/", "https://food.example/")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://food.example/", shadowOf(activity).resultIntent.getStringExtra("url_sent_by_activity"))
    }
}
