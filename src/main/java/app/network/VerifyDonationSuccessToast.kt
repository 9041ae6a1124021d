/*
 * Shows the message from a donation verification response as a toast; the !! operators throw if
 * the body or its message is null.
 */
package app.network

import app.helpers.showToastMessage
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonationResponse
import retrofit2.Response

class VerifyDonationSuccessToast(
    private val dataSource: ShortsOnlineDataSource,
    private val response: Response<VerifyDonationResponse>
) {

    fun run() {
        val message = response.body()!!.message!!
        showToastMessage(dataSource.application, message)
    }
}
