/*
 * Exposes explore videos for a book type read from a Bundle. Changing bookTypeQuery makes
 * switchMap drop the old source and observe repository.getExplore for the new type. A null or
 * blank type maps to an empty LiveData that never emits.
 */
package app.ui.explore2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo
import app.explore.ExploreRepository

class MagHomeExploreVideoCourseViewModel(private val repository: ExploreRepository) : ViewModel() {


    val exploreVideos: LiveData<List<ExploreVideo>>
    private val bookTypeQuery = MutableLiveData<String?>(null)

    val unreadMessages = repository.message

    fun setBookType(bundle: Bundle?) {
        bookTypeQuery.value = bundle?.getString("arg_book_type")
    }

    init {
        exploreVideos = bookTypeQuery.switchMap {
            if (it.isNullOrBlank()) MutableLiveData<List<ExploreVideo>>()
            else repository.getExplore(it)
        }
        // Hands viewModelScope to the repository, so work launched on that scope is cancelled when
        // the view model is cleared.
        repository.setWorkerScope(viewModelScope)
    }
}
