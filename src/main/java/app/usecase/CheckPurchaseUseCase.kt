/*
 * Asks the backend whether a video course has been bought, sending courseId in a JSON body. Any
 * thrown exception becomes a failed Result, and an unsuccessful response, empty body or false
 * success flag gives success(false).
 */
package app.usecase

import app.network.TappService
import com.google.gson.JsonObject

class CheckPurchaseUseCase(private val magTappService: TappService)
{
     suspend fun checkPurchase(courseId : String?) : Result<Boolean>
     {
         val json = JsonObject().apply {
             addProperty("courseId",courseId)
         }
          return kotlin.runCatching {

             val response = magTappService.checkVideoCoursePurchase(json)
              if (response.isSuccessful && response.body() != null && response.body()!!.success)
                  true
              else
                  false
         }
     }
}
