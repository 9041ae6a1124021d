/*
 * Robolectric test that takes the app's GenericDataProvider from the Kodein container, points it
 * at a fake backend with one canned meaning reply, and then types and sends a word in
 * ChatBotActivity. The RecyclerView is measured and laid out again on every check inside
 * awaitMain, so rows added after setup become children. The wait ends only when two rows exist and
 * one of them shows a non-empty meaning.
 */
package com.quanetia.magtapp.ui.new_dashboard.bot

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** MagBot: a word typed and sent shows as the user's message, and the server's meaning as the bot's card below it. */
@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {

    /**
     * A new backend per test instance, stopped after each test.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aSentWordShowsWithItsMeaning() {
        // A fresh database means the only chat rows are the ones this send produces.
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // Canned reply with the payload nested under data twice and one translated meaning, which
        // becomes the bot card's text.
        backend.answer(
            "GET", "/word/v2/meaning",
            """{"error":false,"data":{"data":{"word_english":"apple","data_source":0,"word_meaning_translated":["seb"]}}}"""
        )
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.typeChat).setText("apple")
        activity.findViewById<View>(R.id.sendChat).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var rows: List<View> = emptyList()
        awaitMain {
            // measure(0, 0) passes unspecified specs on both axes. layout then gives the list a
            // 1080 by 1920 frame so that its rows are created as children.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            rows = (0 until list.childCount).map { list.getChildAt(it) }
            rows.size == 2 && rows.any { it.findViewById<TextView>(R.id.meaningText)?.text?.isNotEmpty() == true }
        }
        // Sending clears the input field.
        assertEquals("", activity.findViewById<EditText>(R.id.typeChat).text.toString())
        // Each row holds either a user text or a meaning, so mapNotNull keeps one value of each
        // kind.
        assertEquals(listOf("apple"), rows.mapNotNull { it.findViewById<TextView>(R.id.userMessageText)?.text?.toString() })
        assertEquals(listOf("seb"), rows.mapNotNull { it.findViewById<TextView>(R.id.meaningText)?.text?.toString() })
    }
}
