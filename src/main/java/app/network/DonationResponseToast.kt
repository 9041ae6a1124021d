/*
 * Posts code 9015 to messageObserver, then toasts the server's message from the response body. If
 * the body or its message is null, it falls back to a fixed failure text.
 */
package app.network

import app.helpers.showToastMessage
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonationResponse
import retrofit2.Response

fun ShortsOnlineDataSource.DonationResponseToast(
    donationResponse: Response<CreateDonationResponse>
) {
    messageObserver.postValue(9015)
    var msg = "Failed to make donation."
    donationResponse.body()?.message?.let {
        msg = it
    }
    showToastMessage(application, msg)
}
