package peltator

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.helpers.showToastMessage
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.sort_video.AccountBlockResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.PostResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PeltaTorRepositoryImpl {


    class DeleteVideoSuccessNotifier(private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            repo.getContext().showToastMessage("Video deleted")
        }
    }

    class DeleteVideoAlreadyNotifier(private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            repo.getContext().showToastMessage("Video already deleted")
        }
    }

    class DeleteVideoFailureNotifier(private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            repo.getContext().showToastMessage("Fail to deleting video")
        }
    }



    /**
     * Blocks the given account and reports the outcome by toast; no exception escapes invoke.
     */
    class BlockAccountCoroutine(private val accountId: String, private val repo: PeltaTorRepositoryImpl) {
        suspend operator fun invoke() {
            try {
                val params = JsonObject().apply {
                    addProperty("accountId", accountId)
                    addProperty("text", "block")
                }
                val response = repo.getService().blockUser(params)
                if (response.isSuccessful) {
                    // failures here are ignored; the block itself already succeeded
                    runCatching {
                        repo.isVideoPublished(accountId)
                    }
                    // Toasts touch the UI, so each notifier is run on the main dispatcher.
                    withContext(Dispatchers.Main){ BlockAccountSuccessNotifier(repo).invoke() }
                }else if (response.code() == 404) {
                    withContext(Dispatchers.Main ){ BlockAccountAlreadyNotifier(repo).invoke()}
                }else {
                    withContext(Dispatchers.Main){BlockAccountFailureNotifier(repo).invoke() }
                    // The toast is shown before the throw, so the user sees it even though the
                    // exception is only logged by the catch below.
                    throw Exception((response.body() as AccountBlockResponse?)?.message ?: "Error while blocking user")
                }
            } catch (e: NoConnectivityException) {
                e.logException()
            } catch (e: Exception) {
                e.logException()
            }
        }

        class BlockAccountSuccessNotifier(private val repo: PeltaTorRepositoryImpl) {
            suspend operator fun invoke() {
                repo.getContext().showToastMessage("Account blocked successfully")
            }
        }

        class BlockAccountAlreadyNotifier(private val repo: PeltaTorRepositoryImpl) {
            suspend operator fun invoke() {
                repo.getContext().showToastMessage("Account already blocked")
            }
        }

        class BlockAccountFailureNotifier(private val repo: PeltaTorRepositoryImpl) {
            suspend operator fun invoke() {
                repo.getContext().showToastMessage("Failed to Block Account.")
            }
        }
    }

    /**
     * Posts a comment on a video and publishes the created comment to liveData only on success.
     */
    class AddCommentToVideoCoroutine(private val text: String, private val videoId: String, private val repo: PeltaTorRepositoryImpl, private val liveData: MutableLiveData<ShortVideoCommentItem>) {
        suspend operator fun invoke() {
            try {
                val params = JsonObject().apply {
                    addProperty("text", text)
                    addProperty("videoId", videoId)
                }
                val response = repo.getService().commentOnVideo(params)
                // The success path needs both a body and its data to be non-null; anything else
                // goes to the failure branch.
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    MagtappApplication.AnalyticsTracker.logEvent(MagtappApplication.ConnectionState, "shorts_comment_video")
                    liveData.n(response.body()!!.data)
                }else {
                    // The code is posted before the throw so observers learn of the failure; the
                    // exception itself never leaves this method.
                    repo.getConnectivityStatus().n(2106)
                    // A successful response with null data also lands here, so the message may
                    // come from a body that reported success.
                    throw Exception((response.body() as PostResponse?)?.message ?: "Error while commenting on video")
                }
            } catch (e: NoConnectivityException) {
                e.logException()
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /**
     * Replies to an existing comment; the request carries commentId instead of videoId.
     */
    class AddCommentOnCommentCoroutine(private val text: String, private val commentId: String, private val repo: PeltaTorRepositoryImpl, private val liveData: MutableLiveData<ShortVideoCommentItem>) {
        suspend operator fun invoke() {
            try {
                val params = JsonObject().apply {
                    addProperty("text", text)
                    addProperty("commentId", commentId)
                }
                val response = repo.getService().commentOnComment(params)
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    liveData.n(response.body()!!.data)
                }else {
                    // Failures here post 2121, distinct from the 2106 used for a failed comment on
                    // a video.
                    repo.getConnectivityStatus().n(2121)
                    throw Exception((response.body() as PostResponse?)?.message ?: "Error while commenting on video")
                }
            } catch (e: NoConnectivityException) {
                e.logException()
            } catch (e: Exception) {
                e.logException()
            }
        }
    }
}
