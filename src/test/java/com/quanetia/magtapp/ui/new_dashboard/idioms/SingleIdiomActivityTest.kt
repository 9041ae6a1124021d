/*
 * Opens the single-idiom screen against an empty database, passing the idiom in as an intent
 * extra. It checks that the header, title and definition views are filled, then clicks like and
 * polls the saved-idioms table until it holds one row.
 */
package com.quanetia.magtapp.ui.new_dashboard.idioms

import android.content.Intent
import android.widget.TextView
import app.network.awaitMain
import com.like.LikeButton
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.OtherWord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class SingleIdiomActivityTest {

    // An idiom's page shows the idiom and its definition (markup dropped), and liking it stores
    // it among the saved idioms.
    @Test
    fun theIdiomShowsAndALikeSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase(app)
        val idiom = OtherWord("i1", "break the ice", definition = "to <b>start</b> a conversation")
        val intent = Intent(app, SingleIdiomActivity::class.java).putExtra("idiom", idiom)
        val activity = Robolectric.buildActivity(SingleIdiomActivity::class.java, intent).setup().get()
        // The definition is filled after setup returns, so awaitMain is given this condition to
        // wait on before any view is read.
        awaitMain { activity.findViewById<TextView>(R.id.tvIdiomDefination).text.isNotEmpty() }

        // The header upper-cases only the first letter, while the title view below keeps the idiom
        // exactly as it was passed in.
        assertEquals("Break the ice", activity.findViewById<TextView>(R.id.headerTitle).text.toString())
        assertEquals("break the ice", activity.findViewById<TextView>(R.id.tvIdiomTitle).text.toString())
        assertEquals("to start a conversation", activity.findViewById<TextView>(R.id.tvIdiomDefination).text.toString())

        activity.findViewById<LikeButton>(R.id.likeButton).performClick()
        // The count is re-read under runBlocking inside the wait because the save may finish after
        // performClick returns.
        awaitMain { runBlocking { db.otherSavedWordDao().getTotalItem() } == 1 }
    }
}
