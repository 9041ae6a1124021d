/*
 * Sends one batch request asking the server to delete saved books by id, and removes the same ids
 * from the local saved-item table only when the server confirms. Every failure is handled inside
 * run, so callers never see an exception.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.internal.NoConnectivityException

class DeleteSavedBookSync(private val bookIds: List<String>, private val manager: SyncWorkManager) {

    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArr = JsonArray()
            // For ids ["a","b"] the body becomes {"data":[{"book_id":"a"},{"book_id":"b"}]}.
            for (id in bookIds) {
                val deleteSavedBook = JsonObject()
                deleteSavedBook.addProperty("book_id", id)
                jsonArr.add(deleteSavedBook)
            }
            jsonObject.add("data", jsonArr)

            val response = manager.tappService.deleteSavedItem(jsonObject)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val offlineId = body.data
                    // Local rows are removed only when error is false and data is non-empty;
                    // otherwise the local rows stay as they are.
                    if (!body.error && offlineId != null && offlineId.isNotEmpty()) {
                        // Remove the items deleted on the server from the local database
                        manager.database.dalreVoSavedItemDao.deletePermanentByServerId(bookIds)
                    } else {
                        throw Exception("Error while deleting Page online. \n Reason : ${body.data} is data & Res: ${body.error} ")
                    }
                } else {
                    throw Exception(response.message())
                }
            } else {
                val reason = response.body()?.message
                    ?: "Error while deleting Page online. \n Reason: ${response.errorBody()?.string()}"
                // These throws only send failures into the generic catch below so that they get
                // recorded.
                throw Exception(reason)
            }
        } catch (e: NoConnectivityException) {
            // Offline failures are printed but not recorded.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
