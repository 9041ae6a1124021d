/*
 * Fetches the user's book list and posts the response body to getMyBooksLiveData.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetMyBookResponse

suspend fun getMyBooksCoroutine(
    item_id: String,
    source: DalreVoOnlineDataSource,
    getMyBooksLiveData: MutableLiveData<GetMyBookResponse>
) {
    try {
        val response =
            if (item_id.isEmpty()) {
                source.apiService.getMyBooks()
            } else {
                source.apiService.myBooks(item_id)
            }
        val body = response.body()
        if (response.isSuccessful && body != null) {
            getMyBooksLiveData.value = body
        } else {
            // Observers get an empty GetMyBookResponse here, but an exception from the API call
            // posts nothing.
            getMyBooksLiveData.value = GetMyBookResponse()
            throw Exception(response.body()?.message ?: "Error while get my book list")
        }
    } catch (e: Exception) {
        e.logException()
    }
}
