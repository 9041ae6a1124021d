/*
 * Sends a donation request for one video and routes the outcome: on success the response data is
 * posted to the caller's LiveData, otherwise a toast is shown through DonationResponseToast or
 * DonationFailureToast. Both toast paths run on the main dispatcher.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response

suspend fun ShortsOnlineDataSource.CreateDonationCoroutine(
    videoId: String,
    donation: MutableLiveData<CreateDonation>
) {
    try {
        val params = JsonObject().apply {
            addProperty("videoId", videoId)
        }
        val donationResponse: Response<CreateDonationResponse> =
            apiService.createDonation(params)

        // The HTTP status and the body's own isDataValid check must both pass. A null body fails
        // the == true comparison, so the !! on the next line is reached only with a body present.
        if (donationResponse.isSuccessful && donationResponse.body()?.isDataValid() == true) {
            donation.postValue(donationResponse.body()!!.data)
        } else {
            // The launch is not awaited, so this function returns before the toast appears.
            GlobalScope.launch(Dispatchers.Main) {
                DonationResponseToast(donationResponse)
            }
        }
    } catch (e: Exception) {
        e.logException()
        // Covers exceptions from building the request or from the call itself, which never produce
        // a Response to read a message from.
        GlobalScope.launch(Dispatchers.Main) {
            DonationFailureToast()
        }
    }
}
