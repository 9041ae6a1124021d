/*
 * Batches tapp ids into one server delete call and, once the server reports success with non-empty
 * data, deletes those tapps from the local tapp table by server id. Errors never leave run, and
 * offline ones are only printed.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.internal.NoConnectivityException

class DeleteTappSync(private val tappIds: List<String>, private val manager: SyncWorkManager) {

    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArr = JsonArray()
            // Each id becomes {"tid": id} inside the "data" array, so ["7"] gives
            // {"data":[{"tid":"7"}]}.
            for (id in tappIds) {
                val deleteTapId = JsonObject()
                deleteTapId.addProperty("tid", id)
                jsonArr.add(deleteTapId)
            }
            jsonObject.add("data", jsonArr)

            val response = manager.tappService.deleteTapp(jsonObject)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val offlineId = body.data
                    if (!body.error && offlineId != null && offlineId.isNotEmpty()) {
                        // Remove the items deleted on the server from the local database
                        manager.database.tappDao().deleteTappPermanentByServer(tappIds)
                    } else {
                        throw Exception("Error while deleting Tapp online. \n Reason : ${body.data} is data & Res: ${body.error} ")
                    }
                } else {
                    throw Exception(response.message())
                }
            } else {
                // For a non-2xx reply the body is normally null, so the message usually comes from
                // errorBody().
                val reason = response.body()?.message
                    ?: "Error while deleting Tapp online. \n Reason: ${response.errorBody()?.string()}"
                throw Exception(reason)
            }
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            // Any thrown failure, including the ones built above, is recorded through the
            // application.
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
