/*
 * Contract for loading a subcategory's video courses by id, with an integer message stream and a
 * caller-supplied coroutine scope.
 */
package app.videocourse2

import androidx.lifecycle.LiveData

import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse

import kotlinx.coroutines.CoroutineScope

interface SubCategoryVideosRepository {
    fun setScope (scope: CoroutineScope)
    fun getSubCategoriesVideos(id: String): LiveData<List<SubCategoryVideoCourse>>
    fun getMessage(): LiveData<Int>
}
