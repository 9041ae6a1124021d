package app.network

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.helpers.showToastMessage
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.CreatePurchaseResponse
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.VerifyPurchase
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.VerifyPurchaseResponse
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.Date

class DalreVoOOnlineDataSource {

    private suspend fun checkPurchaseCoroutine(bookId: String, scope: CoroutineScope, intentResult: MutableLiveData<VerifyPurchaseResponse>) {
        try {
            val json = JsonObject()
            json.addProperty("book_id", bookId)
            val response = apiService.verifyBookAlreadyPurchased(json)
            if (response.isSuccessful && response.body() != null) {
                val res = response.body()
                if (res?.isDataValid == true) {
                    val data = res!!.data!!
                    verifyPurchaseFor(data, scope)
                    intentResult.postValue(response.body())
                    return
                }
            }
            // A 400 means the server rejected the purchase, so the locally held payment for this
            // book is discarded before the user is told.
            if (response.code() == 400) {
                offlineDataSource.deleteRazorPayPurchase(bookId)
                val details: String? = response.body()?.message
                // Toasts have to be shown on the main thread
                if (details.isNullOrBlank()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(application, "Failed to verify Your Purchase.")
                    }
                } else GlobalScope.launch(Dispatchers.Main) {
                    response.body()?.message?.let {
                        showToastMessage(application, it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun verifyPurchaseCoroutine(
        transactionID: String, orderID: String,
        paymentID: String, signature: String,
        userPhone: String,
        scope: CoroutineScope,
        authResult: MutableLiveData<VerifyPurchase>
    ) {
        try {
            val json = JsonObject()
            json.addProperty("transaction_id", transactionID)
            json.addProperty("order_id", orderID)
            json.addProperty("payment_id", paymentID)
            json.addProperty("signature", signature)
            json.addProperty("phone", userPhone)
            val response = apiService.verifyPurchase(json)
            if (response.isSuccessful && response.body() != null) {
                val res = response.body()
                if (res?.isDataValid == true) {
                    val data = res!!.data!!
                    verifyPurchaseFor(data, scope)
                    authResult.postValue(data)
                    return
                }
            }
            // Any failed or invalid verification, including an exception, posts the same code 8006
            // to the message observer.
            messageObserver.postValue(8006)
        } catch (e: Exception) {
            e.printStackTrace()
            messageObserver.postValue(8006)
        }
    }

    /**
     * Builds the local purchase record from a verified purchase; every field except currency is
     * required, so any null among them throws here, and nothing below runs.
     */
    private suspend fun savePurchasedDataCoroutine(data: VerifyPurchase) {

        // A null or empty currency is stored as "INR", so the record always carries a currency.
        val currency = data.currency.run { if (isNullOrEmpty()) "INR" else this }
        DalreVoBookPurchased(
            data.id!!, data.item_id!!, data.item_name!!, data.item_image!!,
            data.item_type!!, data.item_price!!, data.item_purchase_price!!,
            data.item_cat_id!!, data.item_cat_name!!, data.creator_id!!, data.creator_name!!,
            Date(data.timestamp!!), currency
        ).apply {
            offlineDataSource.insertBookPurchased(this)
            // Once the purchase is stored, the pending payment entry for this item is dropped and
            // its download state is reset so the purchased copy downloads again.
            offlineDataSource.deleteRazorPayPurchase(item_id)
            offlineDataSource.resetDownloadComplete(item_id)

            // Saved progress for chapters and solutions is kept under keys built from the item id,
            // e.g. item "42" gives "42_Chapter_pt"; both are deleted so reading starts fresh.
            val kvKeyChapter = item_id + "_Chapter_pt"
            val kvKeySolution = item_id + "_Solution_pt"
            kvStorageDao.deleteKey(kvKeyChapter)
            kvStorageDao.deleteKey(kvKeySolution)
            MagtappApplication.logAnalyticsEvent(
                "dalrevo_book_purchased", Bundle().apply {
                    putString("user_id", data.user_id)
                    putString("user_name", data.user_name)
                    putString("book_id", data.id)
                    putString("book_name", data.item_name)
                }
            )
        }
    }

    private fun createPurchaseMessageToast(response: Response<CreatePurchaseResponse>)
    {
        GlobalScope.launch(Dispatchers.Main) {
            // Assumes the response has a body; a null body throws inside the launched coroutine,
            // not in the caller.
            response.body()!!.message?.let {
                showToastMessage(application, it)
            }
        }
    }
}
