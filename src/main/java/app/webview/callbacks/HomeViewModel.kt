/*
 * Holds a history DAO and a network service and, on construction, fires one word-suggestion
 * request whose outcome is only logged. onCleared cancels the view model's own scope before the
 * base cleanup runs.
 */
package app.webview.callbacks

import androidx.lifecycle.ViewModel
import app.helpers.logMessage
import app.network.TappService
import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HomeViewModel(
            val historyDao: MagHistoryDao, private val service: TappService): ViewModel(){

        /**
         * Runs on the Default dispatcher; cancelling its context in onCleared ends any coroutine
         * launched in it.
         */
        private val scope = CoroutineScope( Dispatchers.Default)

        // Sends a test request on creation and logs whether it succeeded
        init{
            GlobalScope.launch {
                try{
                    val response = service.getWordSuggestions("a")
                    if (response.isSuccessful) {
                        logMessage(message = "Request was successful")
                    } else {
                        // Reached when the server answers with a non-success status; thrown
                        // errors, such as a failed connection, go to the catch instead.
                        logMessage(message = "Failed")
                    }
                }catch(e: Exception){
                    // Errors are printed and swallowed, so nothing is rethrown from the launched
                    // coroutine.
                    e.printStackTrace()
                }
            }
        }

    override fun onCleared() {
        scope.coroutineContext.cancel()
        super.onCleared()
    }

}
