/*
 * Sends the payment id, signature, transaction id and order id to the backend to verify a video
 * course purchase. The response body is wrapped in a Result.
 */
package app.usecase

import android.util.Log
import app.network.TappService
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.PurchseResult
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.BaseResponse

class VerifyPurchaseUseCase( private val magTappService : TappService)
{
    suspend fun verifyPurchase(transactionId : String?, purchaseOrderId : String?,razorPayId : String?,signature : String?,purchaseRefId : String?)
     : Result<BaseResponse<PurchseResult>>
    {
        val json = JsonObject().apply {
            addProperty("payment_id",razorPayId)
            addProperty("signature",signature)
            addProperty("transaction_id",transactionId )
            addProperty("order_id",purchaseOrderId)

        }

        return kotlin.runCatching {
            // A missing body makes the !! throw inside runCatching, so the caller sees a failure
            // rather than a crash. Every failure message is logged under VERIFY_PURCHASE.
            magTappService.verifyVideoCoursePurchase(json).body()!!
        }.onFailure {
            Log.d("VERIFY_PURCHASE", it.message.toString())
        }
    }



}
