/*
 * Builds a profile verification request from the form details and submits it, marking
 * updateProfileDoneLiveData true when the server accepts it. Text fields are copied as plain
 * properties, every verification file entry goes into one array, and social handles are gathered
 * into a second array. A rejected response or any exception, including one raised while building
 * the request, posts 9005 to messageObserver.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailsRequest

suspend fun updateProfileVerificationCoroutine(profileVerificationDetails: ProfileVerificationDetailsRequest, source: ShortsOnlineDataSource, updateProfileDoneLiveData: MutableLiveData<Boolean>){
    try {
        val request = JsonObject().apply {
            this.addProperty("profileCategory",profileVerificationDetails.profileCategory)
            this.addProperty("verificationReason",profileVerificationDetails.verificationReason)
            this.addProperty("message",profileVerificationDetails.message)
            this.addProperty("phoneNumber",profileVerificationDetails.phoneNumber)
            val array = JsonArray()
            // Entries are added in list order; an empty list still sends an empty
            // verificationFiles array.
            for (i in profileVerificationDetails.verificationFiles)
                array.add(i)
            this.add("verificationFiles",array)

            // Each non-empty handle is tagged with its platform, so an Instagram value "abc"
            // becomes "instagram@abc". Empty handles are left out, so with all five empty,
            // socialAccounts is sent as [].
            val array2 = JsonArray()
            if (profileVerificationDetails.socialAccountsFacebook.length>0)
                array2.add("facebook@${profileVerificationDetails.socialAccountsFacebook}")
            if (profileVerificationDetails.socialAccountsInstagram.length>0)
                array2.add("instagram@${profileVerificationDetails.socialAccountsInstagram}")
            if (profileVerificationDetails.socialAccountsTwitter.length>0)
                array2.add("twitter@${profileVerificationDetails.socialAccountsTwitter}")
            if (profileVerificationDetails.socialAccountsYoutube.length>0)
                array2.add("youtube@${profileVerificationDetails.socialAccountsYoutube}")
            if (profileVerificationDetails.socialAccountsWhatsApp.length>0)
                array2.add("whatsapp@${profileVerificationDetails.socialAccountsWhatsApp}")
            this.add("socialAccounts",array2)
        }
        val response = source.apiService.requestProfileVerification(request)
        // Success needs an HTTP success, a non-null body, and that body's own isDataValid check;
        // anything else falls to the error path.
        if (response.isSuccessful && response.body() != null && response.body()!!.isDataValid()){
            updateProfileDoneLiveData.value = true
        }else{
            source.messageObserver.value = 9005
            throw Exception(response.body()?.message?:"Error while verify your profile")
        }
    }catch (e:Exception){
        e.logException()
        source.messageObserver.value = 9005
    }
}
