/*
 * Deletes pages on the server with deletePage, then removes the same ids from one local table
 * chosen by the type fixed at construction. The request is sent whatever the type is, and the type
 * is looked at only after the server confirms with error false and non-empty data. An unrecognised
 * type returns quietly, so no table changes and nothing is recorded. Failures are caught as in the
 * other delete tasks, so callers get no exception.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.delete_page.PageDeleteResponse
import com.quanetia.magtapp.internal.NoConnectivityException

/**
 * For any local rows to be removed, type must exactly match "bookmark", "history" or
 * "offline_pages", including case.
 */
class DeletePagesTask(private val ids: List<String>, private val manager: SyncWorkManager, private val type: String) {

    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            ids.forEach {
                val json = JsonObject()
                // Each id is sent under "pid", e.g. ids ["p1"] give {"data":[{"pid":"p1"}]}.
                json.addProperty("pid", it)
                jsonArray.add(json)
            }
            jsonObject.add("data", jsonArray)

            val request = manager.tappService.deletePage(jsonObject)

            if (request.isSuccessful) {
                val response: PageDeleteResponse = request.body() ?: throw Exception(request.message())
                if (!response.error && !response.data.isNullOrEmpty()) {
                    // The page type decides which local table the deleted pages are removed from
                    when (type) {
                        "bookmark" -> {
                            val dao = manager.database.magBookmarkDao
                            dao.deletePermanentByServer(ids)
                        }
                        "history" -> {
                            val dao = manager.database.magHistoryDao
                            dao.deletePermanentByServer(ids)
                        }
                        "offline_pages" -> {
                            val dao = manager.database.offlinePageDao
                            dao.deletePermanentByServer(ids)
                        }
                        else -> {
                            // Exits run after the server has already deleted the pages, leaving
                            // the local rows untouched and throwing no exception.
                            return
                        }
                    }
                } else {
                    throw Exception("Error while deleting Page online. \n Reason : ${response.data} is data & Res: ${response.error} ")
                }
            } else {
                val response = request.body()
                val message = response?.message
                        ?: "Error while deleting Page online. \n Reason: ${request.errorBody()?.string()}"
                // An unsuccessful status ends here and reaches the general catch, which records
                // it.
                throw Exception(message)
            }
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
