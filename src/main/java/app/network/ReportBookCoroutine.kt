/*
 * Submits a book report as a JSON body of the user's contact details, report type, message and
 * book identity. The outcome goes to booleanData: true only for a successful response whose body
 * passes isDataValid, and false for any other response or any exception.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ReportBookResponse

internal suspend fun reportBookCoroutine(
        name:String, email:String, contact:String, report:String, message:String
        , book_id:String, book_name:String,
        dataSource: DalreVoOnlineDataSource,
        booleanData: MutableLiveData<Boolean>
) {
    try {
        val body = JsonObject()
        body.addProperty("userName", name)
        body.addProperty("userEmail", email)
        body.addProperty("userPhone", contact)
        body.addProperty("reportType", report)
        body.addProperty("message", message)
        body.addProperty("bookId", book_id)
        body.addProperty("bookName", book_name)
        val response = dataSource.apiService.reportBook(body)
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
            // LiveData.value is assigned directly, so this must resume on the main thread.
            booleanData.value = true
        }
        else {
            booleanData.value = false
        }

    }
    catch (e: Exception) {
        e.printStackTrace()
        booleanData.value = false
    }
}
