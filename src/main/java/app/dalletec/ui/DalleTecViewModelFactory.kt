/*
 * A ViewModel factory that builds DalleTecViewModel from the Application and repository it was
 * constructed with.
 */
package app.dalletec.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalletec.DalleTecRepository

class DalleTecViewModelFactory(private val application: Application, private val repository: DalleTecRepository) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the cast is unchecked, so requesting another class fails with
        // a ClassCastException where the result is used.
        return DalleTecViewModel(application, repository) as T
    }
}
