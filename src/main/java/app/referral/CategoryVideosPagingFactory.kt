/*
 * Each create call returns a new source for the same category, scope and status LiveData; the
 * return type is narrowed to CategoryVideosDataSource.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the paged source of the audio tracks in one audio category.
 */
class CategoryVideosPagingFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val categoryId: String
) : DataSource.Factory<String, Data>() {

    override fun create(): CategoryVideosDataSource {
        return CategoryVideosDataSource(service, scope, messageObserver, categoryId)
    }
}
