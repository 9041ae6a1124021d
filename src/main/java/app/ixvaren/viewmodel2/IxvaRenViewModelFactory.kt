package app.ixvaren.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class IxvaRenViewModelFactory(private val repository: IxvaRenDataSource) : ViewModelProvider.NewInstanceFactory(){
    /**
     * The cast is unchecked: a IxvaRenViewModel is returned whatever modelClass asks for.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IxvaRenViewModel(repository) as T
    }
}
