/*
 * Builds a VideoLibraryViewModel around the given LibraryRepository, ignoring the requested class
 * and casting the result to T unchecked.
 */
package videolibrary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import library.repository.LibraryRepository

class VideoLibraryViewModelFactory (private val getMyLibraryVideoRepository: LibraryRepository) : ViewModelProvider.NewInstanceFactory (){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VideoLibraryViewModel(getMyLibraryVideoRepository) as T
    }
}
