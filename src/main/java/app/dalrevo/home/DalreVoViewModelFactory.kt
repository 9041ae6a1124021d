/*
 * Builds a VideoCourseViewModel from the given repository and Application, whatever class is
 * requested.
 */
package app.dalrevo.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dalrevo.DalreVoRepository

class DalreVoViewModelFactory(private val dalreVoRepository: DalreVoRepository, private val context: Application)
	: ViewModelProvider.NewInstanceFactory() {
	/**
	 * The cast is unchecked, so callers must request only VideoCourseViewModel.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoCourseViewModel(dalreVoRepository, context) as T

}
