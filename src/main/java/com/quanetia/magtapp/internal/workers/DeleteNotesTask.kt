/*
 * Follows the same flow as the chat deletion, but for notes. Ids are wrapped as "nid" objects
 * under "data" and posted with deleteNote. The note dao's deleteNotesPermanentByServer gets the
 * same id list only when the parsed NoteDeleteRequest reports no error and carries non-empty data.
 * All failures end in the catch blocks, so callers see no exception.
 */
package com.quanetia.magtapp.internal.workers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.delete_note.NoteDeleteRequest
import com.quanetia.magtapp.internal.NoConnectivityException

class DeleteNotesTask(private val ids: List<String>, private val manager: SyncWorkManager) {
    suspend fun run() {
        try {
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            ids.forEach {
                val json = JsonObject()
                json.addProperty("nid", it)
                jsonArray.add(json)
            }
            jsonObject.add("data", jsonArray)

            val request = manager.tappService.deleteNote(jsonObject)

            if (request.isSuccessful) {
                // A successful status with an empty body counts as a failure, and the HTTP status
                // message becomes the exception text.
                val response: NoteDeleteRequest = request.body() ?: throw Exception(request.message())
                if (!response.error && !response.data.isNullOrEmpty()) {
                    val dao = manager.database.mNotesDao()
                    dao.deleteNotesPermanentByServer(ids)
                } else {
                    throw Exception("Error while deleting Note online. \n Reason : ${response.data} is data & Res: ${response.error} ")
                }
            } else {
                val response = request.body()
                // The server's own message is preferred, and the error body text is used only when
                // no parsed body is available.
                val message = response?.message
                        ?: "Error while deleting Note online. \n Reason: ${request.errorBody()?.string()}"
                throw Exception(message)
            }
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            // Anything other than a connectivity failure is printed and also recorded.
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }
}
