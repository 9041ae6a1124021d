/*
 * Submits a book rating and review message, setting booleanData to true only when the response
 * succeeds and its body passes isDataValid.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.ReviewBookResponse

internal suspend fun reviewBookCoroutine(
        rating: Int, review: String,
        book_id: String, dataSource: DalreVoOnlineDataSource,
        booleanData: MutableLiveData<Boolean>
) {
    try {
        val body = JsonObject()
        body.addProperty("rating", rating)
        body.addProperty("message", review)
        body.addProperty("bookId", book_id)
        val response = dataSource.apiService.reviewBook(body)
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
            booleanData.value = true
        }
        else {
            // Failures never set booleanData to false; they post code 8004 to the data source's
            // shared messageObserver instead, both here and in the catch below.
            dataSource.messageObserver.value = 8004
        }

    }
    catch (e: Exception) {
        e.printStackTrace()
        dataSource.messageObserver.value = 8004
    }
}
