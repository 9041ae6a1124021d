/*
 * Seeds a fresh database with one saved and one unsaved translation, opens the translator
 * activity, clicks its saved menu item, and checks that the intent it fires targets
 * SavedConversationsActivity. That same intent then starts the saved screen, whose list is reached
 * through the data binding attached to the content view's first child. The list is laid out again
 * on each check until rows appear, and the test then expects the single saved row and a hidden
 * no-data view. The @After step removes the two default language preferences so later tests in the
 * same application do not inherit them.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.saved_conversations

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarListBinding
import app.databinding.TranslationItemBinding3
import app.network.awaitMain
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The translator's "saved" menu item opens the saved translations, which list only the saved ones. */
@RunWith(RobolectricTestRunner::class)
class SavedConversationsActivityTest {

    /**
     * Robolectric's application instance, shared by the database helper and by the preferences
     * removed after the test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetLanguages() {
        AppPreferences.remove("default_source_language", app)
        AppPreferences.remove("default_target_language", app)
    }

    @Test
    fun theSavedItemOpensTheSavedTranslationsOnly() {
        val db = freshDatabase(app)
        runBlocking {
            // runBlocking waits for the suspend insert to finish before either activity is built.
            // Only the first row has isSaved = true, so a list of exactly one row titled "good
            // night" shows the unsaved one was left out.
            db.translationsDao().insertTranslations(listOf(
                Translation(sourceText = "good night", translatedText = "shubh ratri", sourceLangCode = "en",
                    translatedLangCode = "hi", appName = "MagTapp", isSaved = true),
                Translation(sourceText = "hello", translatedText = "namaste", sourceLangCode = "en",
                    translatedLangCode = "hi", appName = "MagTapp", isSaved = false)
            ))
        }
        val translator = Robolectric.buildActivity(TranslateNewActivity::class.java).setup().get()
        shadowOf(translator).clickMenuItem(R.id.savedTranslate)
        // The click does not launch anything by itself; the shadow records the intent, which is
        // reused below so the saved screen receives the extras the translator sent.
        val started = shadowOf(translator).nextStartedActivity
        assertEquals(SavedConversationsActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(SavedConversationsActivity::class.java, started).setup().get()
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<AppBarListBinding>(root)!!
        val list = binding.tabList
        // Measure and layout run inside the polled condition because RecyclerView creates child
        // views only on layout. The loop ends once the adapter has data and at least one row view
        // exists.
        awaitMain {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.adapter!!.itemCount > 0 && list.childCount > 0
        }
        assertEquals(1, list.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<TranslationItemBinding3>(list.getChildAt(0))!!
        assertEquals("good night", row.titleText.text.toString())
        // With a row present, the empty-state view must be GONE.
        assertEquals(View.GONE, binding.noDataView.visibility)
    }
}
