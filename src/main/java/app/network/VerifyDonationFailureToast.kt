/*
 * Shows a toast with the server's message from a donation verification response, falling back to a
 * fixed failure text when the body or its message is null.
 */
package app.network

import app.helpers.showToastMessage
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonationResponse
import retrofit2.Response

class VerifyDonationFailureToast(
    private val dataSource: ShortsOnlineDataSource,
    private val response: Response<VerifyDonationResponse>
) {

    fun run() {
        val message = response.body()?.message ?: "Failed to verify your donation."
        showToastMessage(dataSource.application, message)
    }
}
