/*
 * View model whose only task is deleting all stored word objects on an IO-dispatched scope.
 */
package app.language

import androidx.lifecycle.ViewModel
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelectLanguageViewModel(private val wordDao: WordObjectDao) : ViewModel() {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Cancelling the scope drops any deleteAll still running once the view model is gone.
     */
    override fun onCleared() {
        scope.coroutineContext.cancel()
        super.onCleared()
    }

    /**
     * Returns at once and does the delete in the background.
     */
    fun deleteAll() {
        scope.launch (Dispatchers.IO){
            wordDao.deleteAll()
        }
    }
}
