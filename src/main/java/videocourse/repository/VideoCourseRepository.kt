/*
 * Declares the video course operations. Creating a purchase and listing videos return LiveData,
 * while saving a video and storing a payment purchase record are suspend calls. It also has hooks
 * for the scope, the loading flag and error codes.
 */
package videocourse.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.CreatePurchaseVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import kotlinx.coroutines.CoroutineScope

interface VideoCourseRepository {
    fun setScope(scope: CoroutineScope)
    fun setLoader(loader: MutableLiveData<Boolean>)
    fun getErrorCode():LiveData<Int>
    fun createPurchase(course_id:String):LiveData<CreatePurchaseVideo>
    suspend fun saveVideo(course_id:String,video_id:String):Result<Boolean>
    fun getVideos(course_id: String):LiveData<List<MagTappVideo>>
    suspend fun insertRazorpayPurchaseId(pay: DalreVoBookPurchasedRazorPay)
}
