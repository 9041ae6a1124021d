/*
 * Loads the quick help chat bot questions and the support contact details from TappService.
 * getChatBotQuestionList returns a LiveData at once and fills it later from a coroutine launched
 * in the caller's scope. Failures never reach that LiveData; they go out as integer codes through
 * the observer handed to setErrorObserver, which must be called first. The last question list and
 * contact details are kept in public fields.
 */
package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotData
import com.quanetia.magtapp.data.db.model.quick_help.QuestionByFeature
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuickHelpChatBotDataSource(
    private val apiService: TappService,
    context: Application
) {
    /**
     * Because this is lateinit, posting an error before setErrorObserver has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var errorObserver: MutableLiveData<Int>
    var questionByFeature: List<QuestionByFeature> = ArrayList<QuestionByFeature>()
    /**
     * These contact defaults stay in place unless a successful, error-free response carries a
     * non-empty replacement.
     */
    var supportWhatsNumber: String = "+910000000000"
    var supportEmail: String = "support@help.example"

    fun getChatBotQuestionList(
        scope: CoroutineScope
    ): LiveData<ChatBotData> {
        val chatBotQuestionListData = MutableLiveData<ChatBotData>()
        // Setting value on a LiveData is only allowed on the main thread, so the given scope must
        // dispatch there.
        scope.launch {
            try {
                val chatBotQuestionResponseDeferred =
                    apiService.getChatBotQuestions()
                if (chatBotQuestionResponseDeferred.isSuccessful && chatBotQuestionResponseDeferred.body() != null) {
                    val response = chatBotQuestionResponseDeferred.body()
                    if (!chatBotQuestionResponseDeferred.body()!!.error) {
                        val mobileNumber = response?.support_whats_number
                        if (!mobileNumber.isNullOrEmpty()) {
                            supportWhatsNumber =
                                chatBotQuestionResponseDeferred.body()?.support_whats_number.toString()
                        }
                        val emailId = response?.support_email_id
                        if (!emailId.isNullOrEmpty()) {
                            supportEmail =
                                chatBotQuestionResponseDeferred.body()?.support_email_id.toString()
                        }
                        val questions = response?.data?.questionByFeature
                        // An error-free response with a null or empty question list posts 7002 and
                        // leaves both the returned LiveData and questionByFeature untouched. Every
                        // other failure, including thrown exceptions, posts 7001.
                        if (questions.isNullOrEmpty()) {
                            errorObserver.value = 7002
                            return@launch
                        }
                        questionByFeature =
                            chatBotQuestionResponseDeferred.body()?.data?.questionByFeature
                                ?: ArrayList<QuestionByFeature>()
                        chatBotQuestionListData.value = response?.data
                    } else {
                        errorObserver.value = 7001
                    }
                } else {
                    errorObserver.value = 7001
                }
            } catch (ex: NoConnectivityException) {
                errorObserver.value = 7001
                logException(ex)
            } catch (ex: Exception) {
                errorObserver.value = 7001
                logException(ex)
            }
        }
        return chatBotQuestionListData
    }


    fun setErrorObserver(observer: MutableLiveData<Int>) {
        this.errorObserver = observer
    }

}
