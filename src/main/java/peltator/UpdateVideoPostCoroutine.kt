/*
 * Submits the edited details of a video post and publishes the updated item. A JSON body is built
 * from the PostUploadRequest and the thumbnail, with optional fields added only when they hold
 * values. It is sent through repository.service.updateVideo, and valid response data is posted to
 * result. On a failed response, a connectivity error, or any other exception, result receives null
 * and a toast is launched on the main thread before logging. Observers should therefore treat null
 * as failure.
 */
package peltator

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.helpers.showToastMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateVideoPostCoroutine(
    private val request: PostUploadRequest?,
    private val videoThumbnail: String,
    private val repository: PeltaTorRepositoryImpl,
    private val result: MutableLiveData<VideoShortsItem>,
) {
    suspend operator fun invoke() {
        try {
            val jsonObject = JsonObject()
            // A null request makes this !! throw, which the generic catch turns into a null
            // result, a toast, and a log entry.
            jsonObject.addProperty("id", request!!.videoId)
            jsonObject.addProperty("description", request.description)
            jsonObject.addProperty("videoThumbnail", videoThumbnail)
            jsonObject.addProperty("categoryId", request.categoryId)
            jsonObject.addProperty("categoryName", request.categoryName)
            // Music is sent only as a pair. For example, musicId "7" with an empty musicName omits
            // both keys.
            if (request.musicId.isNullOrEmpty().not() && !request.musicName.isNullOrEmpty()) {
                jsonObject.addProperty("musicId", request.musicId)
                jsonObject.addProperty("musicName", request.musicName)
            }

            // Empty lists leave the key out instead of sending an empty array.
            if (request.hashtags.count() > 0) {
                val jsonArray = JsonArray()
                request.hashtags.forEach {
                    jsonArray.add(it)
                }
                jsonObject.add("hashtags", jsonArray)
            }

            if (request.users.count() > 0) {
                val jsonArray = JsonArray()
                request.users.forEach {
                    jsonArray.add(it)
                }
                jsonObject.add("users", jsonArray)
            }

            // actionText is sent only alongside a non-empty actionLink, whatever its own value.
            if (request.actionLink.isNotEmpty()) {
                jsonObject.addProperty("actionLink", request.actionLink)
                jsonObject.addProperty("actionText", request.actionText)
            }

            if(request.donationAmount.isNullOrEmpty().not()){
                // The string is parsed to Double, so "10" is sent as 10.0. A non-numeric value
                // such as "abc" throws NumberFormatException, which the generic catch handles.
                jsonObject.addProperty("donationAmount", request.donationAmount?.toDouble())
            }


            val response = repository.service.updateVideo(jsonObject)

            if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
                result.postValue(response.body()!!.data)
            } else {
                result.postValue(null)
                // The toast is launched on Dispatchers.Main so it runs on the main thread
                // whichever dispatcher invoke runs on. It is not awaited.
                GlobalScope.launch(Dispatchers.Main) {
                    repository.context.apply {
                        this.showToastMessage("Fail to updating your post")
                    }
                }
                throw Exception("Error while updating your post")
            }
        } catch (noConnection: NoConnectivityException) {
            // Connectivity failures still post null but show a retry-later message instead of the
            // update-failure one.
            result.postValue(null)
            GlobalScope.launch(Dispatchers.Main) {
                repository.context.apply {
                    this.showToastMessage("Please try after some time")
                }
            }
            noConnection.logException()
        } catch (exception: Exception) {
            result.postValue(null)
            GlobalScope.launch(Dispatchers.Main) {
                repository.context.apply {
                    this.showToastMessage("Fail to updating your post")
                }
            }
            exception.logException()
        }
    }
}
