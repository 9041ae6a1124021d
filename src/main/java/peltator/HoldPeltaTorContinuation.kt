/*
 * Asks the backend to hold one video and reports the result as a Boolean in the LiveData, along
 * with a toast. Success posts true; an unsuccessful response or any thrown exception posts false
 * and is logged, so no Exception escapes invoke.
 */
package peltator

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.logException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HoldPeltaTorContinuation(
    private val videoId: String,
    private val repository: PeltaTorRepositoryImpl,
    private val liveData: MutableLiveData<Boolean>
) {
    suspend operator fun invoke() {
        try {
            val body = JsonObject()
            // The request body sent to holdVideo is {"id": videoId}.
            body.addProperty("id", videoId)
            var response = repository.service.holdVideo(body)
            if (response.isSuccessful) {
                liveData.postValue(true)
                // Toasts must be shown on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    VideoHeldToast(repository).invoke()
                }
            } else {
                liveData.postValue(false)
                GlobalScope.launch(Dispatchers.Main) {
                    VideoHoldFailedToast(repository).invoke()
                }
                // If the response body carries a message, that message replaces this default text.
                var message = "Error while hold the video"
                response.body()?.let {
                    it.message?.let {
                        message = it
                    }
                }
                // The catch below logs this exception and posts false a second time.
                throw Exception(message)
            }
        } catch (e: NoConnectivityException) {
            e.logException()
            liveData.postValue(false)
        } catch (e: Exception) {
            e.logException()
            liveData.postValue(false)
        }
    }
}
