/*
 * Fetches idioms from the remote service into the local idiom table only when local storage lacks
 * them, and reports each outcome as an integer code posted to a LiveData the caller supplies. The
 * public entry points check a local count first, then request data; loadData stamps each fetched
 * idiom with the current date, inserts it, and stores paging cursors in the key-value store.
 * loadMoreIdioms reads those cursors back to request the following page. setErrorObserver must be
 * called before any other method, because every path posts to the lateinit observer.
 */
package app.network

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import app.util3.AppPreferences
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.idioms.GetIdiomResponse
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import com.quanetia.magtapp.data.db.entity.KvPair
import java.util.Date
import java.util.Locale

class OtherWordNetworkDataSource(private val apiService: TappService, private val dao: OtherWordDao, private val kvDao: KvStorageDao, private val context: Application) {

    /**
     * Reading this before setErrorObserver throws UninitializedPropertyAccessException, and the
     * catch blocks read it too, so that throw escapes them.
     */
    private lateinit var errorObserver : MutableLiveData<Int>

    fun setErrorObserver(observer : MutableLiveData<Int>){
        this.errorObserver = observer
    }

    suspend fun checkAndLoadIdioms(){
        val totalIdioms = dao.getTotalIdioms()


        // A nonzero count skips the fetch, so this only seeds an empty table.
        if(totalIdioms != 0){
            return
        }
        // Only this entry point checks connectivity first; the others go straight to the request
        // and rely on the catch blocks.
        val isNetworkAvailable = context.applicationContext.isNetworkConnected()
        if(!isNetworkAvailable){
            errorObserver.postValue(7771)
            return
        }
        loadData("general")
    }

    suspend fun checkForSimilarIdioms(category: String) {
        val countIdiomsByCategory = dao.countIdiomsByCategoryCount(category)

        if(countIdiomsByCategory != 0){
            return
        }
        loadData(category)
    }

    /**
     * nextPage and nextPageCategory are cursors saved by an earlier call; when both are null, the
     * first page is requested.
     */
    private suspend fun loadData(category: String?, nextPage: String? = null, nextPageCategory: String? = null){
        try{
            // 7776 is posted before the request, and one of 7777, 7772, 7778 or 7773 follows it.
            errorObserver.postValue(7776)

            // This value is used only in key names: "Body Parts" becomes "bodyparts", giving the
            // key "mt_id_cat_bodyparts", and null maps to "general". The request itself gets the
            // raw category.
            val categoryRequest = if (category == null) "general" else category!!.replace("\\s".toRegex(), "").lowercase(Locale.getDefault())

            val response = apiService.getIdioms(category, nextPage, nextPageCategory)
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null && !responseBody.error && responseBody.data != null && responseBody.data.isNotEmpty()) {
                errorObserver.postValue(7777)
                for (idiom in responseBody.data)
                    idiom.addedOn = Date()

                dao.insertIdioms(responseBody.data)

                // A null next_page marks the category as exhausted, and loadMoreIdioms checks for
                // that marker before requesting again.
                if(responseBody.next_page != null){
                    kvDao.insertKey(KvPair("mt_id_cat_${categoryRequest}", responseBody.next_page))
                }else{
                    kvDao.insertKey(KvPair("mt_id_cat_no_more_${categoryRequest}", "true"))
                }

                if(responseBody.next_page_cat != null){
                    kvDao.insertKey(KvPair("mt_id_cat_page_${categoryRequest}", responseBody.next_page_cat))
                }

            } else if (response.isSuccessful && responseBody != null && responseBody.data!!.isEmpty()) {
                errorObserver.postValue(7772)
            } else if (!response.isSuccessful && response.code() == 404) {
                errorObserver.postValue(7778)

            } else {
                errorObserver.postValue(7773)
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            errorObserver.postValue(7773)
        }
    }

    suspend fun loadMoreIdioms(category: String?){
        // This must match the normalization in loadData, or the cursor keys written there would
        // not be found here.
        val categoryRequest = if (category == null) "general" else category!!.replace("\\s".toRegex(), "").lowercase(Locale.getDefault())
        val nextPage = kvDao.getKey("mt_id_cat_${categoryRequest}")?.value
        val nextPageCategory = kvDao.getKey("mt_id_cat_page_${categoryRequest}")?.value
        val noMorePages = kvDao.getKey("mt_id_cat_no_more_${categoryRequest}")?.value

        // The presence of the no-more key alone stops paging, whatever value it holds.
        if(noMorePages != null || noMorePages == "yes"){
            errorObserver.postValue(7772)
            return
        }
        // "General" in any letter case is sent as null, which loadData maps back to the "general"
        // keys.
        loadData(if (category?.lowercase(Locale.getDefault()) == "general") null else category?.lowercase(Locale.getDefault()), nextPage, nextPageCategory)
    }

    suspend fun reportWord(word: String?, message: String?, userName: String?, userEmail: String?, userPhone: String?, reportType: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("word", word)
        jsonObject.addProperty("message", message)
        // The language falls back to "hindi" both as the preference default and when the lookup
        // returns null.
        jsonObject.addProperty("language", AppPreferences.getString("user_default_language_mtapp", "hindi", context) ?: "hindi")
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("userEmail", userEmail)
        jsonObject.addProperty("userPhone", userPhone)
        jsonObject.addProperty("reportType", reportType)

        // A missing or error-flagged body is thrown and caught below, so the outcome is 7775 or
        // 7774.
        try {
            val response = apiService.reportWord(jsonObject)
            if(response.isSuccessful){
                val body = response.body()
                if(body == null){
                    throw Exception(response.message())
                }

                if(body.error){
                    throw Exception("Error while getting word suggestions.")
                }

                errorObserver.postValue(7775)
            }else{
                throw Exception(response.body()?.message ?: "Error while getting word suggestions.")
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            errorObserver.postValue(7774)
        }
    }

    suspend fun searchInCategory(query: String, category: String) {
        // The local search uses an empty category for "general", while the remote search receives
        // the category unchanged.
        val res = dao.searchIdiomsByCategoryCount(query, if (category == "general") "" else category)
        if(res != 0){
            return
        }

        try{
            errorObserver.postValue(7776)

            val response = apiService.searchIdiom(query, category)
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null && !responseBody.error && responseBody.data != null && responseBody.data.isNotEmpty()) {
                errorObserver.postValue(7777)
                for (idiom in responseBody.data)
                    idiom.addedOn = Date()

                // Unlike loadData, this stores no paging keys, so loadMoreIdioms cannot extend
                // search results.
                dao.insertIdioms(responseBody.data)

            } else if (response.isSuccessful && responseBody != null && responseBody.data!!.isEmpty()) {
                errorObserver.postValue(7772)
            } else if (!response.isSuccessful && response.code() == 404) {
                errorObserver.postValue(7778)

            } else {
                errorObserver.postValue(7773)
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            errorObserver.postValue(7773)
        }
    }
}
