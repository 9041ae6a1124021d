/*
 * Creates a new DonationUsersListDataSource on each create call, giving it the same service, scope
 * and LiveData holders, so every source reports into the same observers. Each new source starts
 * again from a null cursor and page 1.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import kotlinx.coroutines.CoroutineScope

class DonationUsersListDataSourceFactory(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val donationAmount: MutableLiveData<Int>
): DataSource.Factory<Int, VerifyDonation>() {

    override fun create(): DataSource<Int, VerifyDonation> {
        return DonationUsersListDataSource(service, scope, messageObserver, donationAmount)
    }
}
