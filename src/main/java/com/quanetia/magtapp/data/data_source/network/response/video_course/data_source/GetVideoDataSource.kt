/*
 * Fetches a video course's videos, creates course purchases, and saves watched videos through the
 * network service. It also turns a verified purchase into local records and analytics. Callers
 * must set the error observer, the loader and the worker scope through the setters first, because
 * the coroutines read those lateinit fields. createPurchase and getVideo return new LiveData that
 * gets filled later, and they report failures as integer codes on the shared message observer.
 * saveVideo is a suspend call that returns a Result instead.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.DalreVoOOfflineDataSource
import app.network.TappService

import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.VerifyPurchase
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.CreatePurchaseVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Date

class GetVideoDataSource(
    private val apiService: TappService,
    private val offlineDataSource: DalreVoOOfflineDataSource,
    private val kvStorageDao: KvStorageDao,
    private val context: Application,
) {
    private lateinit var scope: CoroutineScope

    /**
     * Receives numeric message codes: 8007 when a purchase cannot be created and 122 when the
     * course videos cannot be fetched.
     */
    private lateinit var messageObserver: MutableLiveData<Int>
    private lateinit var loader: MutableLiveData<Boolean>

    private fun verifyPurchasedData(
        purchase: VerifyPurchase,
        scope: CoroutineScope
    ) {
        scope.launch {
            loader.value = true
            val purchaseCurrency = purchase.currency
            // A null or empty currency falls back to "INR", so "" becomes "INR" while "USD" is
            // kept as is.
            val currency = if (purchaseCurrency.isNullOrEmpty()) "INR" else purchaseCurrency
            val mapData = purchase.run {
                // Every field except currency is force-unwrapped, so a null field throws here
                // before anything is stored.
                DalreVoBookPurchased(
                    id!!,
                    item_id!!,
                    item_name!!,
                    item_image!!,
                    item_type!!,
                    item_price!!,
                    item_purchase_price!!,
                    item_cat_id!!,
                    item_cat_name!!,
                    creator_id!!,
                    creator_name!!,
                    Date(timestamp!!),
                    currency
                )
            }
            offlineDataSource.insertBookPurchased(mapData)
            // The pending payment record and the download-complete state for the item are cleared
            // only after the purchase row is inserted.
            offlineDataSource.deleteRazorPayPurchase(purchase.item_id!!)
            offlineDataSource.resetDownloadComplete(purchase.item_id!!)
            // Drop the cached chapter and solution indexes of the purchased item
            val keyChapter = purchase.item_id + "_Chapter_pt"
            // For item_id "42", the keys are "42_Chapter_pt" and "42_Solution_pt".
            val keySolution = purchase.item_id + "_Solution_pt"
            kvStorageDao.deleteKey(keyChapter)
            kvStorageDao.deleteKey(keySolution)
            val bundle = Bundle()
            bundle.putString("user_id", purchase.user_id)
            bundle.putString("user_name", purchase.user_name)
            bundle.putString("book_id", purchase.id)
            bundle.putString("book_name", purchase.item_name)
            // The book_id parameter carries the purchase id, not the item_id.
            MagtappApplication.logEvent("dalrevo_book_purchased", bundle)
            // The loader is only cleared when no earlier step threw.
            loader.value = false
        }
    }

    /**
     * Returns at once; the LiveData gets a value only on a valid response, and otherwise stays
     * empty while 8007 is posted.
     */
    fun createPurchase(courseId: String): LiveData<CreatePurchaseVideo> {
        val purchaseCredentials: MutableLiveData<CreatePurchaseVideo> = MutableLiveData()
        scope.launch {
            try {
                val jsonObject = JsonObject().apply {
                    addProperty("courseId", courseId)
                }
                val response = apiService.createVideoCoursePurchase(jsonObject)
                val body = response.body()
                // A null resultObj makes the cast throw, and the catch below turns that into 8007
                // as well.
                if (response.isSuccessful && body != null && (body.resultObj as CreatePurchaseVideo).isDataValid()) {
                    purchaseCredentials.value = body.resultObj!!
                } else {
                    messageObserver.value = 8007
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                messageObserver.value = 8007
            }
        }
        return purchaseCredentials
    }

    fun getVideo(courseId: String): LiveData<List<MagTappVideo>> {
        val videos = MutableLiveData<List<MagTappVideo>>()
        scope.launch {
            loader.value = true
            try {
                val response = apiService.getVideoCourseDetail(courseId)
                val body = response.body()
                if (response.isSuccessful && body != null && body.success) {
                    videos.value = body.resultObj.videos
                } else {
                    // A failed or unsuccessful response posts 122, but an exception below posts no
                    // code at all.
                    messageObserver.value = 122
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Runs after both the success path and a caught exception, so the loader never stays
            // on after a network error.
            loader.value = false
        }
        return videos
    }

    /**
     * Exceptions from the call become a failed Result; otherwise the Result holds the body's
     * success flag.
     */
    suspend fun saveVideo(courseId: String, videoId: String): kotlin.Result<Boolean> {
        return kotlin.runCatching {
            apiService.saveVideoToWatchHistory(
                mapOf("courseId" to courseId, "videoId" to videoId)
            )
        }.map { response ->
            // A missing body counts as not saved
            response.body()?.success ?: false
        }
    }

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun setLoader(loader: MutableLiveData<Boolean>) {
        this.loader = loader
    }

    /**
     * Must be called before createPurchase or getVideo, or reading the lateinit scope throws.
     */
    fun setWorkerScope(scope: CoroutineScope) {
        this.scope = scope
    }

}
