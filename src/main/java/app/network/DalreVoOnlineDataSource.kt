package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.helpers.showToastMessage
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ProfileUpdateResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Remote calls for creator profiles and book uploads. Each call reports its result through the
 * LiveData passed in, and toasts are posted on the main dispatcher.
 */
class DalreVoOnlineDataSource : AppDataSource() {

     fun updatePostFailureToast() {
        showToastMessage(getApplication(), "Fail to update your post")
    }

    private fun updatePostOfflineToast() {
        showToastMessage(getApplication(), "Please try after some time")
    }

    private fun updatePostErrorToast() {
        showToastMessage(getApplication(), "Please try after some time")
    }

    private fun uploadFileFailureToast() {
        showToastMessage(getApplication(), "Fail to uploading your post")
    }

    private fun uploadFileRetryToast() {
        showToastMessage(getApplication(), "Please try after some time")
    }

    private fun uploadFileErrorToast() {
        showToastMessage(getApplication(), "Fail to uploading file on s3")
    }

    private fun uploadBookRetryToast() {
        showToastMessage(getApplication(), "Please try after some time")
    }

    private fun uploadBookErrorToast() {
        showToastMessage(getApplication(), "Fail to uploading your book")
    }

    private fun updateProfileOfflineToast() {
        showToastMessage(getApplication(), "Please try after some time")
    }

    private fun updateProfileErrorToast() {
        showToastMessage(getApplication(), "Please try after some time")
    }

    private fun updateProfileFailToast() {
        showToastMessage(getApplication(), "Fail to update your profile")
    }

    /**
     * Callers must stay on the main thread, because LiveData.value may only be set there. Every
     * failure path posts 6002 to messageObserver and logs the exception.
     */
    suspend fun updateProfile(
        jsonObject: JsonObject,
        creatorLiveData: MutableLiveData<BookCreatorInfo?>
    ) {
        try {
            // An empty object makes no network call and publishes null, so observers still get a
            // result.
            if ((jsonObject.keySet().size > 0)) {
                val response = apiService.updateCreator(jsonObject)
                val updateProfileResponse: ProfileUpdateResponse? = response.body()
                if (response.isSuccessful && updateProfileResponse != null && updateProfileResponse.isDataValid()) {
                    creatorLiveData.value = updateProfileResponse.data
                    return
                }
                messageObserver.value = 6002
                GlobalScope.launch(Dispatchers.Main) { updateProfileErrorToast() }
                // The generic catch below receives this exception and logs it with the server
                // message when one exists.
                throw Exception(updateProfileResponse?.message ?: "Error while updating your book")
            }else{
                creatorLiveData.value = null
            }

        } catch (e: NoConnectivityException) {
            messageObserver.value = 6002
            GlobalScope.launch(Dispatchers.Main) { updateProfileOfflineToast() }
            logException(e)
        } catch (e: Exception) {
            messageObserver.value = 6002
            GlobalScope.launch(Dispatchers.Main) { updateProfileFailToast() }
            logException(e)
        }
    }

    /**
     * Every failure path publishes null to bookLiveData, so observers can tell a finished attempt
     * from a pending one.
     */
    suspend fun uploadBook(request: BookUploadRequest, bookLiveData: MutableLiveData<Book?>) {
        try {
            val json = JsonObject().apply {
                addProperty("author", request.author)
                addProperty("book_name", request.book_name)
                addProperty("category", request.category)
                // Keys are sent exactly as written, including this capitalised one.
                addProperty("Category_id", request.category_id)
                addProperty("description", request.description)
                addProperty("poster", request.poster)
                addProperty("subcategory", request.subcategory)
                addProperty("parent_id", request.parent_id)
                addProperty("url", request.url)
                addProperty("user", request.user)
                // Both prices are sent only when both are non-null and non-zero after toInt(). For
                // example, 0.5 truncates to 0, so both keys are left out and the book is posted
                // without prices. A price on only one side drops both.
                if((request.orig_price != null && request.orig_price!!.toInt() != 0) && (request.discounted_price != null && request.discounted_price!!.toInt() != 0)){
                    addProperty("orig_price", request.orig_price)
                    addProperty("discounted_price", request.discounted_price)
                }
            }
            val response = apiService.addBook(json)
            val bookResponse: GetBookResponse? = response.body()
            if (response.isSuccessful && bookResponse != null && bookResponse.isDataValid()) {
                bookLiveData.value = bookResponse.data
                return
            }
            bookLiveData.value = null
            GlobalScope.launch(Dispatchers.Main) { uploadBookErrorToast() }
            // The generic catch below receives this exception, sets null again and logs it.
            throw Exception(bookResponse?.message ?: "Error while uploading your book")

        } catch (e: NoConnectivityException) {
            bookLiveData.value = null
            GlobalScope.launch(Dispatchers.Main) { uploadBookRetryToast() }
            logException(e)
        } catch (e: Exception) {
            bookLiveData.value = null
            GlobalScope.launch(Dispatchers.Main) { uploadBookErrorToast() }
            logException(e)
        }
    }

}
