package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationUrlData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.VerificationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShortsOnlineDataSource(
    private val application: Application,
    private val apiService: TappService,
    private val localDataSource: IxvaRenLocalDataSource
) {
    /**
     * Must be assigned before either request's coroutine reaches a failure path, since both post
     * error codes to it.
     */
    private lateinit var messageObserver: MutableLiveData<Int>

    /**
     * Returns at once. The LiveData gets a value only from a valid response; failures are reported
     * through messageObserver instead.
     */
    fun getProfileVerificationStatus(scope: CoroutineScope): LiveData<VerificationData> {
        val liveData = MutableLiveData<VerificationData>()
        scope.launch {
            try {
                val response = apiService.getVerificationStatus()
                val data = response.body()
                if (response.isSuccessful && data != null && data.isDataValid()) {
                    // postValue rather than setValue, since the coroutine may not run on the main
                    // thread.
                    liveData.postValue(data.data!!)
                    return@launch
                }
                messageObserver.postValue(9006)
                // Throwing sends this path into the catch block so the failure is logged.
                throw Exception(data?.message ?: "Error while get verification status")
            } catch (e: Exception) {
                e.logException()
                messageObserver.postValue(9006)
                return@launch
            }
        }
        return liveData
    }


    fun getProfileVerificationURL(
        scope: CoroutineScope,
        fileName: String,
        fileType: String,
        fileNameBack: String,
        fileTypeBack: String,
        fileNamePan: String,
        fileTypePan: String
    ): LiveData<ProfileVerificationUrlData> {
        // Same contract as the status request: a value on success only, and 9005 on any failure.
        val liveData = MutableLiveData<ProfileVerificationUrlData>()
        scope.launch {
            try {
                val apiResponse = apiService.getProfileVerificationUploadUrls(
                    fileName,
                    fileType,
                    fileNameBack,
                    fileTypeBack,
                    fileNamePan,
                    fileTypePan
                )
                val response = apiResponse.body()
                if (apiResponse.isSuccessful) {
                    if (response != null && response.isDataValid()) {
                        liveData.postValue(response.data)
                        return@launch
                    } else {
                        messageObserver.postValue(9005)
                        return@launch
                    }
                } else {
                    messageObserver.postValue(9005)
                }
            } catch (e: Exception) {
                messageObserver.postValue(9005)
                e.logException()
            }
        }
        return liveData
    }

}
