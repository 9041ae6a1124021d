/*
 * Loads explore course lists of a given type from TappService into a LiveData and reports outcomes
 * as integer codes on an injected observer. Each call starts a coroutine in the scope from
 * setWorkerScope and waits one second before requesting the list. On success it posts a code for
 * the type and then the data. When offline it posts a connectivity code for some types, and on any
 * other failure it posts 122. setErrorObserver and setWorkerScope must both run before getExplore,
 * because both fields are lateinit.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.data_source

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.TappService

import app.network.DalreVoOOfflineDataSource

import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetExploreDataSource(
    private val apiService: TappService,
    private val offlineDataSource: DalreVoOOfflineDataSource,
    private val kvStorageDao: KvStorageDao,
    private val context: Application
) {

    private lateinit var messageObserver: MutableLiveData<Int>
    private lateinit var scope: CoroutineScope

    fun getExplore(type: String): LiveData<List<ExploreVideo>> {
        val getExplore = MutableLiveData<List<ExploreVideo>>()
        scope.launch {
            // Each request waits one second first, and the returned LiveData stays empty until the
            // response arrives.
            delay(1000)
            try {
                val response = apiService.getExploreCourses(type)
                Log.d(
                    "COURSES",
                    "response status" + response.isSuccessful + (response.body() != null) + response.body()?.isDataValid()
                )
                val ob = response.body()
                // A null isDataValid throws here; exceptions other than NoConnectivityException
                // and cancellation are reported with the failure code.
                if (response.isSuccessful && response.body() != null && response.body()?.isDataValid()!!) {
                    Log.d("COURSES", "successful")
                    val model = response.body()!!.resultObj
                    // Only trending, top_selling and new_release post a success code (2004, 2005,
                    // 2006), and any other type posts none but still gets the list. The code is
                    // set before the list, so its observers are notified first.
                    when (type) {
                        "trending" -> {
                            messageObserver.value = 2004
                        }
                        "top_selling" -> {
                            messageObserver.value = 2005
                        }
                        "new_release" -> {
                            messageObserver.value = 2006
                        }
                    }
                    // ob is the same body already checked as non-null above, so the list is
                    // assigned here.
                    ob?.let {
                        Log.d("COURSES", model.size.toString())
                        getExplore.value = model
                    }
                } else {
                    Log.d("COURSES", "failed")
                    messageObserver.value = 122
                }
            } catch (e: NoConnectivityException) {
                // Offline codes depend on the type: best_seller and trending post 2001,
                // newly_added posts 2002, and any other type, such as top_selling, posts nothing.
                when (type) {
                    "best_seller" -> {
                        messageObserver.value = 2001
                    }
                    "newly_added" -> {
                        messageObserver.value = 2002
                    }
                    "trending" -> {
                        messageObserver.value = 2001
                    }
                }
                e.printStackTrace()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine ends as cancelled and is not
                // reported as failure 122 by the generic catch below.
                throw e
            } catch (e: Exception) {
                Log.d("COURSES", "failed")
                messageObserver.value = 122
                e.printStackTrace()
            }
        }
        return getExplore
    }

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        messageObserver = observer
    }

    fun setWorkerScope(scope: CoroutineScope) {
        this.scope = scope
    }
}
