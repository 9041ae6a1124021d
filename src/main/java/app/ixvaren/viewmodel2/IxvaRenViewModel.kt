package app.ixvaren.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import peltator.IxvaRenDataSource

/**
 * Passes the repository's LiveData straight through; the repository is given this ViewModel's
 * scope.
 */
class IxvaRenViewModel(private val repository: IxvaRenDataSource) : ViewModel() {
    // scope handed to the repository for its background work
    private val scope = CoroutineScope(Dispatchers.Default)
    init {
        // Runs once per instance, before any getter, so repository work launched here uses
        // Dispatchers.Default.
        repository.setCallback(scope)
    }

    fun getPaymentInfo(): LiveData<PaymentInfoResponse> {
        return repository.getPaymentInfo()
    }
    /** Asks the server for the user's referral code; true once it is stored in the preferences. */
    fun generateReferralCode(): LiveData<Boolean> = repository.getReferralCode()

    fun getLoadingState(): LiveData<Boolean> {
        // The loading state is taken from the repository's upload-enabled flag.
        return repository.updateInterest()
    }
    fun getSearchPagingData(): LiveData<PagedList<UserSearchData>>{
        return repository.getUserSearchPagingData()
    }


}
