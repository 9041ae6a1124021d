/*
 * Asks the server to unsave a batch of words in one call and, on a confirmed reply, permanently
 * deletes those words from the local favourite-word table. The steps run in a fixed order: build
 * the body, call, check, then delete, so local rows survive any rejected or failed request.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.internal.NoConnectivityException

class DeleteWordsSync(private val wordIds: List<String>, private val manager: SyncWorkManager) {

    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArr = JsonArray()
            // Word ids go under the "wid" key, and an empty list still sends {"data":[]}.
            for (id in wordIds) {
                val deleteWord = JsonObject()
                deleteWord.addProperty("wid", id)
                jsonArr.add(deleteWord)
            }
            jsonObject.add("data", jsonArr)

            val response = manager.tappService.unsaveWord(jsonObject)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val offlineId = body.data
                    // A successful HTTP status is not enough: the body must exist, have error
                    // false and carry non-empty data.
                    if (!body.error && offlineId != null && offlineId.isNotEmpty()) {
                        // Remove the items deleted on the server from the local database
                        manager.database.favouriteWordDao().deleteFavouriteWordPermanentByServer(wordIds)
                    } else {
                        throw Exception("Error while deleting saved word online. \n Reason : ${body.data} is data & Res: ${body.error} ")
                    }
                } else {
                    throw Exception(response.message())
                }
            } else {
                val reason = response.body()?.message
                    ?: "Error while deleting saved word online. \n Reason: ${response.errorBody()?.string()}"
                throw Exception(reason)
            }
        } catch (e: NoConnectivityException) {
            // Connectivity errors skip crash reporting, while everything else is printed and
            // recorded.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
