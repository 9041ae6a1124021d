/*
 * Serves quick-help chat data to the UI by passing calls on to a QuickHelpRepository. At
 * construction it hands the repository a main-thread coroutine scope. Chat data and the unread
 * count come back as LiveData. Questions, title and subtitle are read directly, and questions are
 * filtered here by feature id.
 */
package quickhelp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.quickhelp2.QuickHelpRepository
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotData
import com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class QuickHelpViewModel(context: Application, private val repository: QuickHelpRepository) :
    ViewModel() {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        repository.setScope(scope)
    }


    fun getChatBotData(): LiveData<ChatBotData> {
        return repository.getChatBotData()
    }

    //ye batati hai kitne unread hain
    fun getBadgeCount(): LiveData<Int> {
        return repository.getUnreadCount()
    }

    //yaha se questions fetch krta hain
    fun getQuestionsForFeature(id: String): List<FeatureQuestions> {
        // Stays empty when no entry's feature equals id, or when the matching entry has null
        // questions; the break means only the first match is used.
        var ret: List<FeatureQuestions> = ArrayList<FeatureQuestions>()
        val temp = repository.getQuestions()
        for (i in temp.indices) {
            if (temp.get(i).feature.equals(id)) {
                ret = temp.get(i).questions ?: ArrayList<FeatureQuestions>()
                break
            }
        }
        return ret
    }

    fun getBotName(): String {
        return repository.getSubtitle()
    }

    fun getBotId(): String {
        return repository.getTitle()
    }
}
