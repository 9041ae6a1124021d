/*
 * Keeps a repository reference; the Application is taken but not stored.
 */
package app.dalrevo.home

import android.app.Application
import androidx.lifecycle.ViewModel
import dalrevo.DalreVoRepository

class VideoCourseViewModel(
	private val magVideoCourseRepository: DalreVoRepository, context: Application
) : ViewModel()
