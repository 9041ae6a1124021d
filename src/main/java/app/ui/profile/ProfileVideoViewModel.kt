/*
 * Serves profile and video data from IxvaRenDataSource to the UI as LiveData, mostly by passing
 * calls straight through. Four query LiveData each feed a switchMap. Setting a query value either
 * asks the repository for videos or, when offline, shows a toast and switches to an empty source.
 * The user-scoped lists also read the username field at that moment, so it must be set before
 * their query is posted. Profile edits are collected field by field in one JsonObject and sent
 * together by updateProfileInfo.
 */
package app.ui.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailsRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.VerificationData
import kotlinx.coroutines.CoroutineScope
import coroutines.DispatcherProvider
import peltator.IxvaRenDataSource

class ProfileVideoViewModel(private val repository: IxvaRenDataSource,private  val context: Application) : ViewModel() {
    /**
     * Passed to the repository in init; the repository sets its LiveData results in this scope,
     * so it runs on the main thread.
     */
    private val scope = CoroutineScope(DispatcherProvider.main)
    val myVideosQuery = MutableLiveData<String>()
    /**
     * Each new value set on myVideosQuery re-runs this block, and switchMap drops the previous
     * repository source, so only the latest query's result reaches observers.
     */
    val myVideos = Transformations.switchMap(myVideosQuery){
        if (!isNetworkConnected(context)){

            if (isNetworkConnected(context)) {

            }
            else {
                context.showToastMessage("Please Connect to Internet")

            }
            // This LiveData never receives a value, so observers of myVideos see nothing for an
            // offline query, and nothing retries when the connection returns; the query has to be
            // posted again.
            return@switchMap MutableLiveData<VideosResponse>()
        }
        return@switchMap repository.getRecommendedVideos(it)
    }

    val myLikedVideosQuery = MutableLiveData<String>()
    val myLikedVideos = Transformations.switchMap(myLikedVideosQuery){
        if (!isNetworkConnected(context)){

            if (isNetworkConnected(context)) {

            }
            else {
                context.showToastMessage("Please Connect to Internet")

            }
            return@switchMap MutableLiveData<VideosResponse>()
        }
        return@switchMap repository.getLikedVideos(it)
    }

    val userVideosQuery = MutableLiveData<String>()
    /**
     * Read inside the userVideos and userLikedVideos lambdas only when their query changes, so
     * assigning it alone triggers no reload.
     */
    var username : String = ""
    val userVideos = Transformations.switchMap(userVideosQuery){
        if (!isNetworkConnected(context)){

            if (isNetworkConnected(context)) {

            }
            else {
                context.showToastMessage("Please Connect to Internet")

            }
            return@switchMap MutableLiveData<VideosResponse>()
        }
        return@switchMap repository.getVideosByCategory(username,it)
    }


    val userLikedVideosQuery = MutableLiveData<String>()
    val userLikedVideos = Transformations.switchMap(userLikedVideosQuery){
        if (!isNetworkConnected(context)){

            if (isNetworkConnected(context)) {

            }
            else {
                context.showToastMessage("Please Connect to Internet")

            }
            return@switchMap MutableLiveData<VideosResponse>()
        }
        return@switchMap repository.getUserVideos(username,it)
    }

    fun getUserInfo(username:String) : LiveData<UserInfoResponse?>{
        return repository.getUserInfo(username)
    }

    fun getProfileInfoByType(type: String):LiveData<UserInfoItem>{
        return repository.getUserInfoItem(type)
    }

    fun getCurrentUserInfo(): LiveData<UserInfoItem> {
        return repository.getCurrentUserInfo()
    }

    fun saveVideoList(videoList: List<VideoShortsItem>){
        repository.saveShorts(videoList)
    }


    /**
     * Holds edits across calls to putProfileField until updateProfileInfo sends it. Nothing here
     * empties it, and setting the same key again replaces the earlier value.
     */
    private val profileJson = JsonObject()

    /**
     * Latitude and longitude are stored as numbers (for example "12.5" becomes 12.5) and birthDate
     * as a whole number. A non-numeric value for those keys throws NumberFormatException and adds
     * nothing.
     */
    fun putProfileField(key: String, value: String) {
        when (key) {
            "latitude", "longitude" -> profileJson.addProperty(key, value.toFloat())
            "birthDate" -> profileJson.addProperty(key, value.toLong())
            else -> profileJson.addProperty(key, value)
        }
    }

    /**
     * Sends every field collected since this view model was created, not just those from the
     * latest edit, along with oldProfileInfo.
     */
    fun updateProfileInfo(oldProfileInfo: UserInfoItem):LiveData<Boolean>{
        return  repository.updateUserProfile(profileJson,oldProfileInfo)
    }

    fun submitVerificationDetails(request:ProfileVerificationDetailsRequest) : LiveData<Boolean>{
        return repository.submitProfileVerification(request)
    }
    fun uploadVerificationFile(url: String, path: String,type: String):LiveData<Boolean>{
        return repository.isDonationEnabled(url,path,type)
    }
    fun clearData(){
        repository.clearDatabase()
    }

    fun removeVideo(id:String) : LiveData<Boolean>{
        return repository.isVerified(id)
    }

    fun getUploadCount() : LiveData<Int>{
        return repository.getVideoCount()
    }
    fun getProfileUploadUrl(fileName: String, fileType: String): LiveData<ProfileUrlData> {
        return repository.getProfileUrl(fileName,fileType)
    }

    fun getVerificationData():LiveData<VerificationData>{
        return repository.getVerificationData()
    }

    fun getVerificationUploadUrls(fileName: String, fileType: String,fileNameBack: String, fileTypeBack: String,fileNamePan: String, fileTypePan: String): LiveData<ProfileVerificationUrlData> {
        return repository.getProfileVerificationUrl(fileName, fileType,fileNameBack, fileTypeBack,fileNamePan,fileTypePan)
    }
    fun getUserInfoById(id:String):LiveData<UserInfoResponse>{
        return repository.getUserProfile(id)
    }

    /**
     * Property initializers run before this block in declaration order, so scope already exists
     * when it is handed to the repository.
     */
    init {
        repository.setCallback(scope)
    }

}
