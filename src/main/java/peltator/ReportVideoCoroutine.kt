/*
 * Reports a video by posting a JSON body holding videoId and text, then shows a success,
 * already-reported or failure toast on the main thread depending on the HTTP status. No Exception
 * reaches the caller; each one is logged, including the one thrown here for other statuses.
 */
package peltator

import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoReportedResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.logException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun PeltaTorRepositoryImpl.reportVideoCoroutine(videoId: String, text: String) {
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("videoId", videoId)
        jsonObject.addProperty("text", text)
        val response = getService().reportVideo(jsonObject)

        if (response.isSuccessful) {
            // Besides its toast, the success handler logs an analytics event and stores a reported
            // flag.
            GlobalScope.launch(Dispatchers.Main) {
                reportVideoSuccessCoroutine()
            }
            return
        } else if (response.code() == 404) {
            // A 404 answer means the video was already reported
            GlobalScope.launch(Dispatchers.Main) {
                reportVideoAlreadyReportedCoroutine()
            }
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            reportVideoFailureCoroutine()
        }
        // Reached for any non-2xx status except 404, such as 500; the failure toast is already
        // launched, and this throw is caught below and only logged.
        throw Exception(response.body()?.message ?: "Error while reporting video")

    } catch (e: NoConnectivityException) {
        logException(e)
    } catch (e: Exception) {
        logException(e)
    }
}
