/*
 * Declares what a quick help screen reads: an unread count and chat bot data as LiveData, a
 * question list, and title and subtitle strings, plus a setter for a coroutine scope.
 */
package app.quickhelp2

import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotData
import com.quanetia.magtapp.data.db.model.quick_help.QuestionByFeature
import kotlinx.coroutines.CoroutineScope

interface QuickHelpRepository {

    fun setScope(scope: CoroutineScope)

    fun getUnreadCount(): LiveData<Int>

    fun getQuestions(): List<QuestionByFeature>

    fun getTitle(): String

    fun getSubtitle(): String

    fun getChatBotData(): LiveData<ChatBotData>
}
