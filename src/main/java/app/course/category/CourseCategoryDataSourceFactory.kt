/*
 * Builds category data sources that share one service, scope, message observer and ads provider.
 */
package app.course.category

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ads.AdsProvider
import app.network.TappService as ApiService
import app.video.ContentWrapper
import kotlinx.coroutines.CoroutineScope

class CourseCategoryDataSourceFactory(
        private val service: ApiService,
        private val scope: CoroutineScope,
        private val messageObserver: MutableLiveData<Int>,
        private val adsProvider: AdsProvider
) : DataSource.Factory<Int, ContentWrapper>() {

    /**
     * Each call returns a fresh source with page 1 and a null cursor, so a reload starts from the
     * first page.
     */
    override fun create(): DataSource<Int, ContentWrapper> {
        return CourseCategoryDataSource(service, scope, messageObserver, adsProvider)
    }

}
