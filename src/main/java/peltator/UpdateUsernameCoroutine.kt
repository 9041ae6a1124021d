/*
 * Changes the user's name on the server and then mirrors the change locally. The body carries only
 * userName. On a valid response, the passed userInfo is updated, saved as JSON in
 * repository.offline, and the response is posted to result. Each branch posts its own number to
 * repository.connectivityStatus: 2113 on success, 2114 for HTTP 404, 2115 for 400, and 2116
 * otherwise. A connectivity failure posts no status at all.
 */
package peltator

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username.UpdateUsernameResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.db.entity.KvPair
import com.quanetia.magtapp.internal.NoConnectivityException

class UpdateUsernameCoroutine(
    private val username: String,
    private val repository: PeltaTorRepositoryImpl,
    private val userInfo: UserInfoItem,
    private val result: MutableLiveData<UpdateUsernameResponse>
) {

    suspend operator fun invoke() {

        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("userName", username)
            val from = repository.service.updateUsername(jsonObject)

            // Outcome is reported to observers as a numeric status code
            if (from.isSuccessful && from.body() != null && from.body()!!.isDataValid()) {
                // The name must be set before Gson serializes userInfo so the stored copy holds
                // the new name. The change also mutates the caller's object in place.
                userInfo.userName = username
                repository.offline.insertKeyValue(
                    KvPair(
                        "pref_user_short_video_profile",
                        Gson().toJson(userInfo)
                    )
                )
                // Observers see the response before the status number is posted.
                result.postValue(from.body()!!)
                repository.connectivityStatus.postValue(2113)
            } else if (from.code() == 404) {
                repository.connectivityStatus.postValue(2114)
            } else if (from.code() == 400) {
                repository.connectivityStatus.postValue(2115)
            } else {
                // This branch is also reached when the HTTP call succeeds but the body is null or
                // fails isDataValid. For example, a 200 with invalid data posts 2116.
                repository.connectivityStatus.postValue(2116)
                // Throwing here routes the message into the generic catch, where it is logged.
                throw Exception(from.body()?.message ?: "Error while getting data")
            }

        } catch (noConnection: NoConnectivityException) {
            noConnection.logException()
        } catch (exception: Exception) {
            exception.logException()
        }


    }
}
