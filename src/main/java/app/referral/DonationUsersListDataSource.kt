/*
 * Loads donation records page by page for a paged list, only moving forward, and reports a
 * donation total and a status code through the two LiveData holders. loadInitial calls the service
 * with the current nextPage cursor and stores the cursor the response returns. loadAfter then
 * reuses that cursor for each later request. Any failure is logged and answered with an empty page
 * and a null key, which ends paging.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.TappService
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DonationUsersListDataSource(private val service: TappService,
                                      private val scope: CoroutineScope, private val messageObserver: MutableLiveData<Int>, private val donationAmount: MutableLiveData<Int>): PageKeyedDataSource<Int, VerifyDonation>() {

    /**
     * Cursor returned by the server, which is the only value sent to the service. It is null
     * before the first load, and the Int keys in params are never read.
     */
    private var nextPage: String? = null
    /**
     * Counter used only as the key handed to paging. loadInitial gives 1 as the next key, and each
     * loadAfter that finds another page raises it first, so the first such call passes 2.
     */
    private var page = 1


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VerifyDonation>
    ) {
        // Runs asynchronously in the supplied scope, and the callback is invoked from inside the
        // coroutine.
        scope.launch {
            try {
                val getDonationsList = service.getDonationsList(nextPage)
                if (getDonationsList.isSuccessful && getDonationsList.body() != null) {
                    val data = getDonationsList.body()!!.data
                    // A non-null nextPage means more data exists; passing a null key makes paging
                    // stop calling loadAfter.
                    if(getDonationsList.body()!!.nextPage!=null){
                        page += 1
                        nextPage = getDonationsList.body()!!.nextPage
                        callback.onResult(
                            data!!, page
                        )
                    }else{
                        callback.onResult(
                            data!!, null
                        )
                    }

                    getDonationsList.body()!!.totalDonations?.also {
                        // Setting value directly requires this coroutine to run on the main
                        // thread.
                        donationAmount.value = it.toInt()
                    }

                }
                else {
                    // An unsuccessful response or a missing body becomes an exception, so it goes
                    // through the catch blocks below.
                    val errorMsg = getDonationsList.body()?.message ?: "Error while getting user."
                    throw Exception(errorMsg)
                }
            }catch (e: NoConnectivityException){
                e.printStackTrace()
                // An empty list with a null key ends appending instead of leaving the callback
                // unanswered.
                callback.onResult(emptyList(), null)
            }catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(emptyList(), null)
            }
        }
    }

    /**
     * Left empty because loadInitial always passes a null previous key, so paging never asks for
     * earlier pages.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VerifyDonation>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, VerifyDonation>
    ) {
        scope.launch {
            try {
                val getDonationsList = service.getDonationsList(nextPage)
                if (getDonationsList.isSuccessful && getDonationsList.body() != null) {
                    val data = getDonationsList.body()!!.data
                    if(getDonationsList.body()!!.nextPage!=null){
                        nextPage = getDonationsList.body()!!.nextPage
                        callback.onResult(
                            data!!, null, page
                        )
                    }else{
                        callback.onResult(
                            data!!, null, null
                        )
                    }
                    getDonationsList.body()!!.totalDonations?.also {
                        donationAmount.value = it.toInt()
                    }
                    // The status is posted after the callback, using the page just delivered.
                    if (data.isNullOrEmpty()) {
                        // no data found
                        messageObserver.value = 9033
                    } else {
                        // done loading
                        messageObserver.value = 9034
                    }

                }
                else {
                    val errorMsg = getDonationsList.body()?.message ?: "Error while getting user."
                    throw Exception(errorMsg)
                }
            }catch (e: NoConnectivityException){
                // network error
                messageObserver.value = 9035
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }catch (e: Exception) {
                // General failures post the same code as an empty result.
                messageObserver.value = 9033
                e.printStackTrace()
                callback.onResult(emptyList(), null, null)
            }

        }
    }

}
