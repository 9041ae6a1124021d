/*
 * Sends a purchase request for one item and reports the outcome through LiveData or a message. A
 * valid body is posted to createPurchaseLiveData, and when it carries no new data but has an
 * oldPurchase, that earlier purchase goes to savePurchasedData with the caller's scope. A failure
 * that carries a server message shows a toast on the main dispatcher. Every other failure,
 * including a thrown exception, posts 8007 to messageObserver.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.CreatePurchaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun createPurchaseByIdCoroutine(
    itemId: String, source: DalreVoOnlineDataSource,
    createPurchaseLiveData: MutableLiveData<CreatePurchaseResponse>,
    scope: CoroutineScope
) {
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("itemId", itemId)
        val response = source.apiService.createBookPurchase(jsonObject)
        val responseBody = response.body()

        // All three checks must pass, and isDataValid runs only after the body is known to be
        // non-null.
        if (response.isSuccessful && responseBody != null && responseBody.isDataValid()) {
            //success
            // set success value
            createPurchaseLiveData.value = responseBody
            if (responseBody.data == null && responseBody.oldPurchase != null) {
                // an earlier purchase exists, verify it instead
                responseBody.oldPurchase?.let { source.savePurchasedData(it, scope) }
            }
        } else {
            if (responseBody != null && !responseBody.message.isNullOrBlank()) {
                //show server error message
                GlobalScope.launch(Dispatchers.Main) {
                    source.createPurchaseMessageToast(response)
                }
            } else {
                source.messageObserver.value = 8007
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        source.messageObserver.value = 8007
    }
}
