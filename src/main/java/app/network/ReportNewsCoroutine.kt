/*
 * Sends a user's report about a news article as a JSON object and posts true or false for whether
 * the server accepted it.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

internal class ReportNewsCoroutine(
    private val userName: String,
    private val userEmail: String,
    private val userPhone: String,
    private val reportType: String,
    private val message: String,
    private val newsUrl: String,
    private val newsTitle: String,
    private val category: String,
    private val magtappApi: TappService,
    private val liveData: MutableLiveData<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // These property names are the keys the request body carries; note that the category
            // goes under newsCategory.
            val reportedData = JsonObject()
            reportedData.addProperty("userName", userName)
            reportedData.addProperty("userEmail", userEmail)
            reportedData.addProperty("userPhone", userPhone)
            reportedData.addProperty("reportType", reportType)
            reportedData.addProperty("message", message)
            reportedData.addProperty("newsUrl", newsUrl)
            reportedData.addProperty("newsTitle", newsTitle)
            reportedData.addProperty("newsCategory", category)
            val response = magtappApi.reportNews(reportedData)
            // True needs all three conditions: a successful HTTP status, a non-null body and a
            // body flagged isDataValid; anything else posts false.
            if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid)
                liveData.postValue(true)
            else liveData.postValue(false)
        } catch (e: Exception) {
            // An exception, such as a failed network call, also posts false, so a failed send
            // still ends with false posted.
            e.printStackTrace()
            liveData.postValue(false)
        }
    }
}
