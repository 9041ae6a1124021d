/*
 * Builds the paged-list data source for one category, passing the same id, service, scope, message
 * observer and ads provider to every instance.
 */
package app.course.subcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import ads.AdsProvider
import app.network.TappService as CourseApiService
import app.video.ContentWrapper

import kotlinx.coroutines.CoroutineScope

/**
 * Creates [CourseSubCategoryDataSource] instances for a paged list.
 */
class CourseSubCategoryDataSourceFactory(
    private val categoryId: String,
    private val service: CourseApiService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val adsProvider: AdsProvider
) :
    DataSource.Factory<Int, ContentWrapper>() {

    /**
     * Each call makes a new instance, so page and cursor start over whenever the paging library
     * asks for a fresh source.
     */
    override fun create(): DataSource<Int, ContentWrapper> {
        return CourseSubCategoryDataSource(categoryId, service, scope, messageObserver, adsProvider)
    }
}
