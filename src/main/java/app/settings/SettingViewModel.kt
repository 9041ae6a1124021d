/*
 * Lets a settings screen wipe stored data. Each delete method launches one coroutine on a
 * ViewModel-owned scope that runs on the IO dispatcher, calls one database or DAO deletion there
 * and returns at once, without waiting or reporting completion. onCleared cancels that scope.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.lazyDeferred
import app.repository.UserRepository
import app.ixnora.DeviceDetailProvider
import com.quanetia.magtapp.data.db.MagTappDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SettingViewModel(
    private val userRepository: UserRepository,
    private val deviceDetailProvider: DeviceDetailProvider,
    private val magTappDb: MagTappDb,
) : ViewModel() {

    /**
     * This scope is separate from viewModelScope, so its lifetime is tied to the ViewModel only
     * through the cancel in onCleared.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val deviceUploadDeferred = lazyDeferred { }

    private val isDarkMode = MutableLiveData<Boolean>()

    fun deleteAllContent(){
        scope.launch {
            // Empties every table, including those the narrower methods below clear one at a time.
            magTappDb.clearAllTables()
        }
    }
    fun deleteAllHistory(){
        scope.launch {
            magTappDb.magHistoryDao.deleteAllHistory()
        }
    }
    fun deleteAllNotes(){
        scope.launch {
            magTappDb.mNotesDao().deleteAllNotes()
            // Runs only after the notes delete in the same coroutine, then removes the categories
            // labelled "Note".
            magTappDb.categoryDao().deleteAllNewsCategory("Note")
        }
    }
    fun deleteAllBookmarks(){
        scope.launch {
            magTappDb.magBookmarkDao.removeAllBookmark()
        }
    }
    fun deleteAllChat(){
        scope.launch {
            magTappDb.chatDao().deleteAll()
        }
    }

    fun deleteAllDocuments(){
        scope.launch {
            magTappDb.savedDocumentDao.deleteAllDocuments()
        }
    }
    fun deleteAllCyviRen(){
        scope.launch {
            magTappDb.offlinePageDao.deleteAllPages()
        }
    }

    fun deleteAllWords(){
        scope.launch {
            magTappDb.wordObjectDao().deleteAll()
        }
    }

    override fun onCleared() {
        // Cancels the scope's job, and with it any coroutine the delete methods launched, before
        // the base class clean-up runs.
        scope.coroutineContext.cancel()
        super.onCleared()
    }

}
