/*
 * Lets ViewModelProvider build HashtagViewModel with a repository and an Application, which a
 * no-argument constructor cannot supply. create ignores modelClass and casts the new instance to
 * T.
 */
package app.ixvaren.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltator.IxvaRenDataSource

class HashtagViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HashtagViewModel(repository, context) as T

}
