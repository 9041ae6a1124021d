/*
 * Asks the server to unlike a comment, deletes the local "Comment" row on success, and reports the
 * result through LiveData.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helpers.logException
import com.google.gson.JsonObject

internal suspend fun ShortsOnlineDataSource.unlikeCommentCoroutine(commentId: String, liked: MutableLiveData<Boolean>) {
    try{
        val jsonObject = JsonObject()
        jsonObject.addProperty("commentId",commentId)
        val response = apiService.unlikeComment(jsonObject)
        if(response.isSuccessful && response.body()?.isDataValid() == true){
            localDataSource.deleteItemPermanently(commentId,"Comment")
            // true here means the unlike request succeeded, not that the comment stays liked.
            liked.value=true
        }
        else{
            liked.value = false
            // Only logged below; it never reaches the caller.
            throw Exception(response.body()?.message?:"Error while unlike comment")
        }
    }catch (e:Exception){
        liked.value=false
        logException(e)
    }
}
