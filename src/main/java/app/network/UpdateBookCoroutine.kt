/*
 * Sends an edited book's fields to the server and publishes the returned Book through livData, or
 * null on any failure. Every failure path also launches a toast helper on the main thread through
 * GlobalScope and logs the exception. A missing connection is caught separately, so it gets its
 * own message.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBookResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.logException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val UPDATE_BOOK_ERROR_MESSAGE = "Error while updating your book"

internal suspend fun updateBookCoroutine(
        book: BookUploadRequest,
        dataSource: DalreVoOnlineDataSource,
        livData: MutableLiveData<Book>
) {
    try {
        val body = JsonObject()
        body.addProperty("bookId", book.bookId)
        body.addProperty("author", book.author)
        body.addProperty("book_name", book.book_name)
        body.addProperty("category", book.category)
        body.addProperty("Category_id", book.Category_id)
        body.addProperty("description", book.description)
        body.addProperty("poster", book.poster)
        body.addProperty("subcategory", book.subcategory)
        body.addProperty("parent_id", book.parent_id)
        body.addProperty("url", book.url)
        body.addProperty("user", book.user)
        // Prices are sent only when both are set and non-zero, otherwise both go as 0
        if (book.orig_price == null || book.orig_price == 0 || book.discounted_price == null || book.discounted_price == 0) {
            // For example, orig_price 500 with discounted_price 0 sends both as 0, while 500 and
            // 400 are sent unchanged.
            body.addProperty("orig_price", 0)
            body.addProperty("discounted_price", 0)
        }
        else {
            body.addProperty("orig_price", book.orig_price)
            body.addProperty("discounted_price", book.discounted_price)

        }
        val response = dataSource.apiService.updateBook(body)
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()) {
            livData.value = response.body()!!.data
        }
        else {
            livData.value = null
            // GlobalScope means the toast is not cancelled together with the caller's coroutine.
            GlobalScope.launch (Dispatchers.Main) {
                updateBookErrorToast(dataSource)
            }
            // The generic handler below catches this throw, so livData is set to null again, the
            // fail toast is also queued and the message is logged.
            throw Exception(response.body()?.message ?: UPDATE_BOOK_ERROR_MESSAGE)

        }

    } catch (e: NoConnectivityException) {
        // This handler must stay ahead of the Exception one, which would otherwise catch the
        // connectivity case.
        livData.value = null
        GlobalScope.launch (Dispatchers.Main) {
            updateBookOfflineToast(dataSource)
        }
        e.logException()
    } catch (e: Exception) {
        livData.value = null
        GlobalScope.launch (Dispatchers.Main) {
            updateBookFailToast(dataSource)
        }
        e.logException()
    }
}
