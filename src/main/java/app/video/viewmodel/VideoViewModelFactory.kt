/*
 * Creates a VideoViewModel from the stored repository and Application for ViewModelProvider. It
 * does this for any requested class, through an unchecked cast.
 */
package app.video.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class VideoViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VideoViewModel(repository,context) as T
    }


}
