package app.dranorio

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.DranoRioRepository

class DranoRioViewModelFactory(private val dranoRioRepository: DranoRioRepository,private val context: Context)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a DranoRioViewModel whatever modelClass is asked for, so the unchecked cast only
        // holds for that class.
        return DranoRioViewModel(dranoRioRepository,context) as T
    }

}
