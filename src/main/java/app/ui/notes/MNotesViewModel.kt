/*
 * Exposes a paged list of notes that reloads whenever the search string changes, and runs note
 * writes on a private coroutine scope. setSearch feeds noteSearch, and switchMap hands each new
 * value to buildPagedList, which picks a repository data source factory and pages it ten items at
 * a time. onCleared cancels that scope, so writes still running then are cancelled.
 */
package app.ui.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.repository.NotesLocalDataSource
import com.quanetia.magtapp.data.db.entity.MNotes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MNotesViewModel(
    dranoRioRepository: NotesLocalDataSource
) : ViewModel() {
    private val repository: NotesLocalDataSource = dranoRioRepository
    private val noteSearch=MutableLiveData<String>()
    private val viewModelScope= CoroutineScope(Dispatchers.Default)
    var notes: LiveData<PagedList<MNotes>> = Transformations.switchMap(noteSearch) { buildPagedList(it)}
        private set
    /**
     * Seeding null makes the first observer of notes receive every note before setSearch is ever
     * called.
     */
    init { noteSearch.value=null }
    private fun buildPagedList(str:String?): LiveData<PagedList<MNotes>> {
      // "cat:<name>" filters by category, "cat:all" lists every note, other text is a search query
      val dataSourceFactory =   when {
            // "cat:All" gives the name "All", which lowercases to "all" and loads every note;
            // "cat:Work" filters by "Work", and a bare "cat:" filters by the empty name.
            str?.isNotBlank()==true && str.startsWith(prefix = "cat:")-> {
                val categoryName=str.substring("cat:".length)
                val shouldLoadAll= categoryName.lowercase()=="all"
                if(shouldLoadAll) repository.getAllNotes()
                else repository.getAllNotesByCat(categoryName)
            }
            // A whitespace-only string such as "  " fails the first branch but still reaches
            // searchNotes; only null or "" fall through to all notes.
            str?.isEmpty()==false-> repository.searchNotes(str)
            else->repository.getAllNotes()
        }
        return  LivePagedListBuilder(dataSourceFactory, 10).build()
    }
    override fun onCleared() {
        viewModelScope.coroutineContext.cancel()
        super.onCleared()
    }
    fun setSearch(search: String) {
        // LiveData.setValue must run on the main thread, so callers on other threads cannot use
        // this directly.
        noteSearch.value=search
    }
     /**
      * Returns at once; callers that must wait for the delete can call deleteNoteBlocking from a
      * coroutine instead.
      */
     fun deleteNote(note: MNotes) {viewModelScope.launch { deleteNoteBlocking(note) }}
     suspend fun deleteNoteBlocking(note: MNotes) {withContext(Dispatchers.IO) {repository.deleteNote(note)}}
     suspend fun fetchNote(notes: MNotes): MNotes? = repository.saveNote(notes)
    fun deleteNotes(noteIds: ArrayList<Int>) {
        viewModelScope.launch (Dispatchers.Default){
            repository.deleteNotes(noteIds)
        }
    }
    fun updateNote(note: MNotes) {
        viewModelScope.launch(Dispatchers.Default) { repository.updateNote(note) }
    }
    fun deleteReferenceUrl(referenceId: Int) {
        viewModelScope.launch(Dispatchers.Default) { repository.deleteNoteByReferenceId(referenceId)  }
    }
}
