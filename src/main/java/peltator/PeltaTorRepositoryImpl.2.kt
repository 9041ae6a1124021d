package peltator

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.helpers.showToastMessage
import com.google.gson.JsonObject
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sends the video id to the server and reports the result twice: true or false on liveData, and a
 * main-thread notifier. A 404 counts as already deleted: it posts false without throwing.
 */
private suspend fun PeltaTorRepositoryImpl.deleteVideoCoroutine(id: String, liveData: MutableLiveData<Boolean>) {
        try {
            val body = JsonObject().apply {
                addProperty("id", id)
            }
            val response = peltaTorService.deleteVideo(body)
            if (response.isSuccessful)  {
                // LiveData.value may only be set on the main thread; these assignments assume the
                // caller runs this coroutine on Dispatchers.Main.
                liveData.value = true
                GlobalScope.launch(Dispatchers.Main) {
                    deleteVideoSuccessNotifier()
                }
            } else {
                liveData.value = false
                // A 404 means the video is already gone, so it gets its own notifier and is not
                // logged as an error.
                if (response.code() == 404){
                    GlobalScope.launch(Dispatchers.Main) {
                        deleteVideoAlreadyNotifier()
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        deleteVideoFailureNotifier()
                    }
                    // The throw is caught by the catch below, so the caller sees only the false
                    // LiveData value; it exists to get the server message into logException.
                    throw Exception(response.body()?.message ?: "Error while deleting video")
                }
            }
        } catch (e: NoConnectivityException) {
            logException(e)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Same flow as video deletion, keyed by "commentId", with toast messages in place of
     * notifiers.
     */
    private suspend fun PeltaTorRepositoryImpl.deleteVideoCommentCoroutine(
        commentId: String,
        liveData: MutableLiveData<Boolean>
    ) {
        try {
            val body = JsonObject().apply {
                addProperty("commentId", commentId)
            }
            val response = peltaTorService.deleteVideoComment(body)
            if (response.isSuccessful)  {
                liveData.value = true
                GlobalScope.launch(Dispatchers.Main) {
                    showToastMessage(context, "Comment deleted")
                }
            } else {
                liveData.value = false
                if (response.code() == 404){
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Comment already deleted")
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Fail to deleting Comment")
                    }
                    throw Exception(response.body()?.message ?: "Error while deleting Comment")
                }
            }
        } catch (e: NoConnectivityException) {
            logException(e)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }

    /**
     * Identical to deleteVideoCommentCoroutine except for the service endpoint, which targets
     * replies to comments.
     */
    private suspend fun PeltaTorRepositoryImpl.deleteCommentOnCommentCoroutine(
        commentId: String,
        liveData: MutableLiveData<Boolean>
    ) {
        try {
            val body = JsonObject().apply {
                addProperty("commentId", commentId)
            }
            val response = peltaTorService.deleteCommentOnComment(body)
            if (response.isSuccessful)  {
                liveData.value = true
                GlobalScope.launch(Dispatchers.Main) {
                    showToastMessage(context, "Comment deleted")
                }
            } else {
                liveData.value = false
                if (response.code() == 404){
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Comment already deleted")
                    }
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Fail to deleting Comment")
                    }
                    throw Exception(response.body()?.message ?: "Error while deleting Comment")
                }
            }
        } catch (e: NoConnectivityException) {
            logException(e)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }
