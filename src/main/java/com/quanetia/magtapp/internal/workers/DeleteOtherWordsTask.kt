/*
 * Removes saved words first on the server and then locally. Ids are sent as "iid" entries to
 * unsaveIdiom. On a reply with error false and non-empty data, the other-saved-word dao deletes
 * the same ids. A reply that arrives but reports an error or empty data is thrown like any other
 * failure and handled by the catch blocks, so run returns normally in every case.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.unsave_idiom.UnSaveIdiomResponse
import com.quanetia.magtapp.internal.NoConnectivityException

class DeleteOtherWordsTask(private val ids: List<String>, private val manager: SyncWorkManager) {
    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            ids.forEach {
                val json = JsonObject()
                // Each entry sent to unsaveIdiom uses the key "iid", e.g. ids ["x"] give
                // {"data":[{"iid":"x"}]}.
                json.addProperty("iid", it)
                jsonArray.add(json)
            }
            jsonObject.add("data", jsonArray)

            val request = manager.tappService.unsaveIdiom(jsonObject)

            if (request.isSuccessful) {
                val response: UnSaveIdiomResponse = request.body() ?: throw Exception(request.message())
                // Both checks must pass, so error false with an empty data list still counts as a
                // failure and skips the local delete.
                if (!response.error && !response.data.isNullOrEmpty()) {
                    val dao = manager.database.otherSavedWordDao()
                    dao.deleteFavouriteWordPermanentByServer(ids)
                } else {
                    throw Exception("Error while deleting saved word online. \n Reason : ${response.data} is data & Res: ${response.error} ")
                }
            } else {
                val response = request.body()
                val message = response?.message
                        ?: "Error while deleting saved word online. \n Reason: ${request.errorBody()?.string()}"
                throw Exception(message)
            }
        } catch (e: NoConnectivityException) {
            // A connectivity loss is only printed, not recorded.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
