package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.helpers.logException
import app.referral.ShortsNearMeUsersDataSourceFactory
import app.util3.AppPreferences
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileUrlData
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Loads shorts data from the network: the profile video list, near-me creator paging,
// the near-me video list and profile URL lookups. Results are posted to live data and
// failures are reported through the message observer.
class ShortsOnlineDataSource(
    private val apiService: TappService,
    private val localDataSource: IxvaRenLocalDataSource,
    private val application: Application
) {

    /**
     * Must be assigned before any loader runs. Reading it first throws
     * UninitializedPropertyAccessException, and inside the catch blocks that exception escapes.
     */
    private lateinit var messageObserver: MutableLiveData<Int>

    private var lastVideoId: String? = null
    private var authToken: String? = null

    private var currentVideoId: String? = null


    /**
     * Each call returns a new live data, which receives at most one value.
     */
    fun getMyProfileVideoList(scope: CoroutineScope, page: String): LiveData<VideosResponse> =
        MutableLiveData<VideosResponse>().apply {
            scope.launch{
                try{
                    val response = apiService.getMyProfileShortsVideos(page)
                    if(response.isSuccessful && response.body()!=null && response.body()!!.error==false){
                        response.body()!!.data?.let{
                            if (it.isNotEmpty()){
                                val list = arrayListOf<IxvaRenItemContent>()
                                for(item in it){
                                    // A null field makes !! throw. The catch then posts 9011 and
                                    // nothing is posted to the returned live data.
                                    list.add(IxvaRenItemContent(id = item.id!!,likeCount = item.likeCount!!.toInt(), commentCount =  item.commentCount!!.toInt(), shareCount =  item.shareCount!!.toInt(), isFollowed = false))
                                }
                                localDataSource.insertVideoItemContents(list)
                            }

                        }
                        // Posted even when data is null or empty, so observers still receive the
                        // page.
                        postValue(response.body()!!)
                    }else{
                        messageObserver.postValue(9011)
                    }
                }catch (e:Exception){
                    messageObserver.postValue(9011)
                    logException(e)
                }
            }
        }

    fun getNearMeCreatorsPaged(scope: CoroutineScope, lat:Double, lon:Double):LiveData<PagedList<CreatorsItem>> {
        val shortsNearMeCreatorsFactory =
            ShortsNearMeUsersDataSourceFactory(apiService,scope, messageObserver, application, lat,lon)
        // Pages of 25 items with no placeholders. The first load asks for 8, and the next page is
        // requested one item before the end.
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(8)
            .build()
        // Each call builds a new factory, so paging restarts from the first page.
        return LivePagedListBuilder(shortsNearMeCreatorsFactory, config).build()
    }

    fun getNearMeVideoList(scope: CoroutineScope, lat: Double, lon: Double, page: String): LiveData<VideosResponse> =
        MutableLiveData<VideosResponse>().apply {
            scope.launch{
                try{
                    val response = apiService.getNearMeVideosList(lat, lon, page)
                    if(response.isSuccessful && response.body()!=null && !response.body()!!.error){
                        if (response.body()!!.data.isEmpty()){
                            messageObserver.postValue(90008)
                        }else{
                            val list = arrayListOf<IxvaRenItemContent>()
                            for(item in response.body()!!.data){
                                list.add(
                                    IxvaRenItemContent(
                                        item.id!!,
                                        item.likeCount!!.toInt(),
                                        item.commentCount!!.toInt(),
                                        item.shareCount!!.toInt(),
                                        false
                                    )
                                )
                            }
                            localDataSource.insertVideoItemContents(list)
                            // remember the last video id for the custom pagination call
                            if(AppPreferences.getBoolean("pref_key_shorts_custom_pagination_call", true, application)){
                                // The data was checked as non-empty above, so last() cannot throw.
                                // The preference defaults to true when unset.
                                AppPreferences.setString("locall_last_video_id", response.body()!!.data.last().id, application)
                            }
                            // Only a first-page load (blank or "1") is compared. If its first
                            // video is the one remembered from the previous first-page load, code
                            // 9037 is posted. Otherwise the new first id is remembered.
                            if (page.isBlank() || page=="1"){
                                if(list.first().videoId == currentVideoId){
                                    messageObserver.postValue(9037)
                                    // Launched on the main dispatcher whatever the caller's scope
                                    // uses, and not cancelled when that scope is.
                                    GlobalScope.launch(Dispatchers.Main){
                                        NearMeCaughtUpToast()
                                    }
                                }else{
                                    currentVideoId = list.first().videoId
                                }
                            }
                        }
                        // Reached for an empty list too, after 90008 has been posted.
                        postValue(response.body()!!)
                    }else if(response.code() == 404){
                        messageObserver.postValue(90008)
                    }else{
                        messageObserver.postValue(9008)
                    }
                }catch (e:Exception){
                    messageObserver.postValue(9008)
                    logException(e)
                }
            }
        }

    fun getProfileURL(scope: CoroutineScope, fileName: String, fileType: String): LiveData<ProfileUrlData> =
        MutableLiveData<ProfileUrlData>().apply {
            scope.launch{
                try{
                    val response = apiService.getProfilePhotoUploadUrl(fileName, fileType)
                    if(response.isSuccessful && response.body()!=null && response.body()!!.isDataValid){
                        postValue(response.body()!!.data)
                    }
                    else{
                        messageObserver.postValue(9004)
                    }
                }catch (e:Exception){

                    messageObserver.postValue(9004)
                    logException(e)
                }
            }

        }

}
