/*
 * Fetches the first page without a cursor. Each later page is fetched with the key Paging hands
 * back, which is the previous response's nextPage. Only appends are supported. Only the first page
 * reports failures; a failed later page is just logged.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages the audio tracks of a category; the key is the server's next_page cursor. A failed first
 * page reports 9017 on messageObserver, as the audio category request does.
 */
class CategoryVideosDataSource(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val categoryId: String
) : PageKeyedDataSource<String, Data>() {

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Data>) {
        scope.launch {
            try {
                val response = service.getAudioFromCategories(categoryId)
                val body = response.body()
                // A null error field counts as no error.
                if (response.isSuccessful && body != null && body.error != true) {
                    // No key before the first page; a null nextPage ends the list.
                    callback.onResult(body.data ?: emptyList(), null, body.nextPage)
                } else {
                    messageObserver.postValue(9017)
                }
            } catch (e: Exception) {
                messageObserver.postValue(9017)
                e.printStackTrace()
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Data>) {}

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Data>) {
        scope.launch {
            try {
                // params.key is the nextPage the previous response gave.
                val response = service.getAudioFromCategories(categoryId, params.key)
                val body = response.body()
                if (response.isSuccessful && body != null && body.error != true) {
                    callback.onResult(body.data ?: emptyList(), body.nextPage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
