/*
 * Builds a paged list holding one saved word, binds it through SavedWordAdapter and taps the row.
 * It then checks that the tap starts the meaning activity with the word as an extra. The parent
 * view is created with the activity's context, which is why the started intent shows up on that
 * activity's shadow. The click listener does nothing, so the listener plays no part in opening the
 * word.
 */
package app.savedcontent

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import listeners.WordClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SavedWordListTest {

    private val listener = object : WordClickListener {
        override fun showOption(history: History, targetView: View, bitmap: Bitmap?) {}
        override fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?) {}
        override fun showOption(offlinePage: OfflinePage, targetView: View, bitmap: Bitmap?) {}
        override fun openUrl(url: String, urlReal: String) {}
    }

    @Test
    fun tappingASavedWordOpensItsMeaning() {
        // The initial load returns one saved word at position 0 with a total count of 1; any later
        // range load returns nothing.
        val source = object : PositionalDataSource<ProfileVisualMeaning>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ProfileVisualMeaning>) {
                callback.onResult(listOf(ProfileVisualMeaning("serene", imageCompressLink = null, isSaved = true)), 0, 1)
            }
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ProfileVisualMeaning>) {
                callback.onResult(emptyList())
            }
        }
        // The page size is 10, and both executors run tasks on the calling thread, so the initial
        // load has finished by the time build returns.
        val words = PagedList.Builder(source, 10)
            .setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = SavedWordAdapter(listener)
        adapter.submitList(words)
        // Runs anything the submission queued on the main looper before the row is bound.
        ShadowLooper.idleMainLooper()

        // The only item sits at position 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TheMeaningActivityNew::class.java.name, started.component?.className)
        // The word travels under the extra key arg_word_meaning_activity.
        assertEquals("serene", started.getStringExtra("arg_word_meaning_activity"))
    }
}
