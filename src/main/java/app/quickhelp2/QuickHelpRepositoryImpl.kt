/*
 * Serves quick help data from the online data source: its questions, its support number as the
 * title and its support email as the subtitle. Chat bot data is loaded with the scope from
 * setScope only when the network is connected. setScope must therefore run before such a call, or
 * reading the lateinit scope throws. unreadCount is handed to the data source as its error
 * observer, so the source can also write to it.
 */
package app.quickhelp2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotData
import com.quanetia.magtapp.data.db.model.quick_help.QuestionByFeature
import app.helpers.isNetworkConnected
import kotlinx.coroutines.CoroutineScope
import app.network.QuickHelpChatBotDataSource

class QuickHelpRepositoryImpl(
    private val onlineDataSource: QuickHelpChatBotDataSource,
    private val context: Application,
) : QuickHelpRepository {

    private lateinit var scope: CoroutineScope

    private val unreadCount = MutableLiveData<Int>()

    init {
        onlineDataSource.setErrorObserver(unreadCount)
    }

    override fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun getUnreadCount(): LiveData<Int> = unreadCount

    override fun getQuestions(): List<QuestionByFeature> = onlineDataSource.questionByFeature

    override fun getTitle(): String = onlineDataSource.supportWhatsNumber

    override fun getSubtitle(): String = onlineDataSource.supportEmail

    override fun getChatBotData(): LiveData<ChatBotData> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getChatBotQuestionList(scope)
        } else {
            // Offline, unreadCount is set to 121 and an empty LiveData with no value is returned;
            // setting value this way must happen on the main thread.
            unreadCount.value = 121
            MutableLiveData()
        }
    }
}
