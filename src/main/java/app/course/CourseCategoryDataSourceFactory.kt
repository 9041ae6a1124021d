/*
 * Paging factory that gives the paging library a fresh course-category page source on every
 * request, handing each one the same service, coroutine scope and status LiveData.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import app.network.TappService as ApiService
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import kotlinx.coroutines.CoroutineScope
import androidx.paging.DataSource

class CourseCategoryDataSourceFactory(
        private val service: ApiService,
        private val scope: CoroutineScope,
        private val observer: MutableLiveData<Int>
) : DataSource.Factory<Int, CategoryItem>() {
    /**
     * Each call returns a new source whose page counter and stored cursor start over.
     */
    override fun create(): CourseCategoryListDataSource {
        return CourseCategoryListDataSource(service, scope, observer)
    }
}
