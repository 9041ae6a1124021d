/*
 * Sends a profile update and, on success, merges the server's returned fields into the cached
 * profile and persists it. The caller passes only the changed fields as a JSON object. An empty
 * object skips the network call and hands completion to source.updateProfileDoneCoroutine on the
 * main dispatcher. After a valid response, each non-null returned field overwrites profileInfo,
 * and the location is also written to AppPreferences. The whole object is then serialized with
 * Gson and stored in the local key-value table before updateProfileDoneLiveData is set. Any
 * failure, including a bad birth date, leaves the stored copy untouched and posts 9004 to
 * messageObserver.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import app.util3.AppPreferences
import app.util3.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoResponse
import com.quanetia.magtapp.data.db.entity.KvPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

suspend fun updateProfileCoroutine(scope: CoroutineScope, data:JsonObject, source: ShortsOnlineDataSource, profileInfo:UserInfoItem, updateProfileDoneLiveData: MutableLiveData<Boolean>){
    // With nothing to change, no request is made, but completion is still reported so callers
    // waiting on the done state are not left hanging.
    if (data.keySet().size<=0){
        scope.launch(Dispatchers.Main) {
            source.updateProfileDoneCoroutine(updateProfileDoneLiveData)
        }
        return
    }
    try {
        val response = source.apiService.updateProfileInformation(data)
        // All three checks must pass before the body is read; its data is then assumed non-null by
        // the !! below.
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()){
            response.body()!!.data!!.apply {
                // Fields missing from the response stay null and keep profileInfo's current value,
                // so a partial reply overwrites only what the server returned.
                this.name?.let {
                    profileInfo.name = it
                }
                this.userName?.let {
                    profileInfo.userName = it
                }
                this.bio?.let {
                    profileInfo.bio = it
                }
                this.email?.let {
                    profileInfo.email = it
                }
                this.gender?.let {
                    profileInfo.gender = it
                }
                this.phoneNumber?.let {
                    profileInfo.phoneNumber = it
                }
                this.website?.let {
                    profileInfo.website = it
                }
                this.instagram?.let {
                    profileInfo.instagram = it
                }
                this.facebook?.let {
                    profileInfo.facebook = it
                }
                this.twitter?.let {
                    profileInfo.twitter = it
                }
                this.youtube?.let {
                    profileInfo.youtube = it
                }
                this.whatsapp?.let {
                    profileInfo.whatsapp = it
                }
                // Latitude and longitude reach preferences only together with a non-null location
                // name.
                locationName?.let {
                    profileInfo.locationName = it
                    AppPreferences.setString("latitude_location",latitude.toString(),source.application)
                    AppPreferences.setString("longitude_location",longitude.toString(),source.application)
                    AppPreferences.setString("user_location",it,source.application)
                }
                this.profileUrl?.let {
                    profileInfo.profileUrl = it
                }

                this.birthDate?.let {
                    val displayCalendar = Calendar.getInstance()
                    // birthDate is read as epoch milliseconds, so a value such as "86400000"
                    // becomes a date one day after the epoch. A non-numeric string throws here and
                    // is caught below, so nothing is persisted.
                    displayCalendar.timeInMillis = it.toLong()
                    val formatedDate = DateUtils.formatTimestamp(displayCalendar.timeInMillis,"yyyy-MM-dd'T'HH:mm:ss.SSS")
                    profileInfo.birthDate = formatedDate
                }
            }

            // The whole merged profile, not just the changed fields, replaces the cached JSON
            // under this key.
            val json = Gson().toJson(profileInfo)
            val kv = KvPair("pref_user_short_video_profile",
                json
            )
           source.localDataSource.insertKeyValue(kv)

            // Assigning value directly requires this coroutine to be on the main thread, as
            // LiveData demands.
            updateProfileDoneLiveData.value = true
        }else{
            source.messageObserver.value = 9004
            throw Exception(response.body()?.message?:"Error while update profile")
        }
    }catch (e:Exception){
        e.logException()
        source.messageObserver.value = 9004
    }
}
