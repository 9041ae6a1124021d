/*
 * Checks which notes query the view model asks for as the search text changes. A stub data source
 * records a tag for each list it is asked for and hands back an always-empty paged list, so only
 * the order of queries is observed.
 */
package app.ui.notes

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import app.repository.NotesLocalDataSource
import com.quanetia.magtapp.data.db.entity.MNotes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MNotesViewModelTest {

    /**
     * The tags of the list getters called on the stub, in call order.
     */
    private val queries = mutableListOf<String>()

    /**
     * Records the query, then returns a factory whose positional source loads nothing.
     */
    private fun empty(query: String): DataSource.Factory<Int, MNotes> {
        queries.add(query)
        return object : DataSource.Factory<Int, MNotes>() {
            override fun create(): DataSource<Int, MNotes> = object : PositionalDataSource<MNotes>() {
                override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<MNotes>) =
                    callback.onResult(emptyList(), 0, 0)
                override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MNotes>) =
                    callback.onResult(emptyList())
            }
        }
    }

    /**
     * Only the three list getters record anything; the other members return fixed values and are
     * never checked.
     */
    private val source = object : NotesLocalDataSource {
        override fun searchNotes(text: String) = empty("search:$text")
        override fun getAllNotes() = empty("all")
        override fun getAllNotesByCat(category: String) = empty("category:$category")
        override suspend fun deleteNotes(notesId: ArrayList<Int>) {}
        override suspend fun deleteNote(notes: MNotes) {}
        override suspend fun saveNote(notes: MNotes) = notes
        override suspend fun updateNote(notes: MNotes) {}
        override suspend fun searchNoteByReferenceLink(referenceId: String) = 0
        override suspend fun getNoteByReferenceUrl(link: String): MNotes? = null
        override suspend fun deleteNoteByReferenceId(it: Int) {}
        override suspend fun insertNote(notes: MNotes) = 0L
    }

    @Test
    fun searchTextPicksTheNotesQuery() {
        val viewModel = MNotesViewModelFactory(source).create(MNotesViewModel::class.java)
        // Without an observer the notes LiveData would not react to setSearch.
        viewModel.notes.observeForever { }
        // Idling after each search makes the view model handle it before the next one is set.
        listOf("cat:Work", "cat:ALL", "recipe", "").forEach { viewModel.setSearch(it); ShadowLooper.idleMainLooper() }
        // The first "all" comes from the initial load. Then "cat:Work" gives category:Work, and
        // "cat:ALL" falls back to all. "recipe" is a plain search, and the empty text goes back to
        // all.
        assertEquals(listOf("all", "category:Work", "all", "search:recipe", "all"), queries)
    }
}
