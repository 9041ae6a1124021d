/*
 * Builds a ReferViewModel with the given TappService and returns it cast to whatever type
 * modelClass asks for.
 */
package referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.TappService

class ReferViewModelFactory constructor(private val apiService: TappService) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferViewModel(this.apiService) as T
}
