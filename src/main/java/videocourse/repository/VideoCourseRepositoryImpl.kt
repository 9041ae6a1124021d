/*
 * Serves video course purchases and video lists from a network data source, with a connectivity
 * check before the two LiveData fetches. Payment purchase records are stored through an offline
 * data source. Error codes from the data source and from the offline check share one LiveData.
 */
package videocourse.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.isNetworkConnected
import app.network.DalreVoOOfflineDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.CreatePurchaseVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import kotlinx.coroutines.CoroutineScope

class VideoCourseRepositoryImpl(
    private val dataSource:GetVideoDataSource,private val offlineDataSource: DalreVoOOfflineDataSource
    , private val context: Application
):VideoCourseRepository {
    private val errorLiveData:MutableLiveData<Int> = MutableLiveData()
    init {
        // This is wired at construction, so getErrorCode reports the data source's errors as well
        // as the offline code.
        dataSource.setErrorObserver(errorLiveData)
    }
    override fun setScope(scope: CoroutineScope) {
        dataSource.setWorkerScope(scope)
    }
    override fun setLoader(loader: MutableLiveData<Boolean>) {
        // The caller's loading LiveData is passed to the data source unchanged.
        dataSource.setLoader(loader)
    }
    override fun getErrorCode(): LiveData<Int> {
        return errorLiveData
    }

    override fun createPurchase(course_id: String): LiveData<CreatePurchaseVideo> {
        if (!isNetworkConnected(context)) {
            // 121: no network connection
            errorLiveData.postValue(121)
            // The returned LiveData is new and is never set here, so observers get nothing beyond
            // the error code.
            return MutableLiveData()
        }
        return dataSource.createPurchase(course_id)
    }

    override suspend fun saveVideo(course_id: String, video_id: String): Result<Boolean> {
        // Unlike the two LiveData fetches, this call has no connectivity check.
        return dataSource.saveVideo(course_id,video_id)
    }

    override fun getVideos(course_id:String): LiveData<List<MagTappVideo>> {
        if (!isNetworkConnected(context)) {
            // 121: no network connection
            errorLiveData.postValue(121)
            return MutableLiveData()
        }
        return dataSource.getVideo(course_id)
    }

    override suspend fun insertRazorpayPurchaseId(pay: DalreVoBookPurchasedRazorPay) {
        // This goes to the offline data source, not to the network source that the other calls
        // use.
        offlineDataSource.insertRazorpayPurchase(pay)
    }


}
