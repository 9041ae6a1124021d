/*
 * Sends a list of usernames to the repository service for validation and publishes the response in
 * the LiveData. A successful response whose body passes isDataValid is posted. Any other response
 * posts null, and its error is logged. Connectivity and other exceptions thrown by the call are
 * only logged, which leaves the LiveData unchanged.
 */
package peltator

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.logException
import retrofit2.Response

class TaggedUserListFetcher(
    private val usernames: List<String>,
    private val repository: PeltaTorRepositoryImpl,
    private val liveData: MutableLiveData<UserSearchResponse>
) {
    suspend operator fun invoke() {
        try {
            // For usernames ["a", "b"], the body becomes {"usernames": ["a", "b"]}.
            val array = JsonArray()
            val body1 = JsonObject()

            usernames.forEach {
                array.add(it)
            }
            body1.add("usernames", array)
            val response: Response<UserSearchResponse> = repository.service.validateUsernames(body1)
            if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                liveData.postValue(response.body())
            } else {
                liveData.postValue(null)
                // If the server sent a message, it replaces this default before the error is
                // logged.
                var message = "Error while getting tagged user list"
                response.body()?.message?.let {
                    message = it
                }
                throw Exception(message)
            }
        } catch (e: NoConnectivityException) {
            e.logException()
        } catch (e: Exception) {
            e.logException()
        }
    }
}
