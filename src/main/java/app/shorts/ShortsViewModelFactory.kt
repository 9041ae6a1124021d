/*
 * Builds a ShortsViewModel from the repository and application for any requested class, using an
 * unchecked cast of the result.
 */
package app.shorts

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import peltator.IxvaRenDataSource

class ShortsViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShortsViewModel(repository, context) as T
    }
}
