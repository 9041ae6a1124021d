/*
 * Sends the donation, payment, signature and order ids to the server to verify a donation, then
 * reports the result. On a valid response it shows the server's message as a toast and posts the
 * verified data to the given LiveData. On an invalid response or an exception it shows a failure
 * toast and posts code 9016 to the data source's message observer.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VerifyDonationJob(
    private val donationId: String,
    private val paymentId: String,
    private val signature: String,
    private val orderId: String,
    private val dataSource: ShortsOnlineDataSource,
    private val liveData: MutableLiveData<VerifyDonation?>,
) {

    suspend fun run() {
        try {
            val requestBody = JsonObject()
            requestBody.addProperty("donation_id", donationId)
            requestBody.addProperty("payment_id", paymentId)
            requestBody.addProperty("signature", signature)
            requestBody.addProperty("order_id", orderId)
            val response = dataSource.apiService.verifyDonation(requestBody)
            val body = response.body()
            if (response.isSuccessful && body != null && body.isDataValid()) {
                // Toasts are launched on the main dispatcher because run may execute off the main
                // thread; the launch does not wait, so the data can be posted before the toast
                // appears.
                GlobalScope.launch(Dispatchers.Main) {
                    VerifyDonationSuccessToast(
                        dataSource, response
                    ).run()
                }
                liveData.postValue(body.data)
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    VerifyDonationFailureToast(
                        dataSource, response
                    ).run()
                }
                // The same code 9016 is posted for an invalid response and for an exception.
                dataSource.messageObserver.postValue(9016)
            }
        } catch (exception: Exception) {
            logException(exception)
            GlobalScope.launch(Dispatchers.Main) {
                VerifyDonationErrorToast(dataSource).run()
            }
            dataSource.messageObserver.postValue(9016)
        }
    }
}
