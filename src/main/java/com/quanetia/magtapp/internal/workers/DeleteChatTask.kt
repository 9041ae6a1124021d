/*
 * Sends a batch deletion of chats to the server through the manager's tappService. Only when the
 * reply has error false and non-empty data does it hand the same ids to the chat dao. Every
 * failure, including a missing body or an unsuccessful status, is thrown inside the try and caught
 * at the end, so run never throws.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.delete_chat.ChatDeleteResponse
import com.quanetia.magtapp.internal.NoConnectivityException

class DeleteChatTask(private val ids: List<String>, private val manager: SyncWorkManager) {
    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            // Each id becomes its own object, so ids "a" and "b" give
            // {"data":[{"cid":"a"},{"cid":"b"}]}.
            ids.forEach {
                val json = JsonObject()
                json.addProperty("cid", it)
                jsonArray.add(json)
            }
            jsonObject.add("data", jsonArray)

            val request = manager.tappService.deleteChat(jsonObject)

            if (request.isSuccessful) {
                val response: ChatDeleteResponse = request.body() ?: throw Exception(request.message())
                // Local rows are removed only after the server confirms the deletion, so a
                // rejected request leaves them in place.
                if (!response.error && !response.data.isNullOrEmpty()) {
                    val dao = manager.database.chatDao()
                    dao.deleteChatPermanentByServer(ids)
                } else {
                    throw Exception("Error while deleting Chat online. \n Reason : ${response.data} is data & Res: ${response.error} ")
                }
            } else {
                val response = request.body()
                val message = response?.message ?: "Error while deleting Chat online. \n Reason: ${request.errorBody()?.string()}"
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
