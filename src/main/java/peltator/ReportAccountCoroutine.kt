/*
 * Sends an account report as a JSON body holding accountId and text, then shows a success,
 * already-reported or failure toast on the main thread depending on the HTTP status. No Exception
 * reaches the caller: each one is logged and swallowed, including the one thrown here for other
 * statuses.
 */
package peltator

import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.sort_video.AccountReportedResponse
import com.quanetia.magtapp.internal.NoConnectivityException
import app.helpers.logException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun PeltaTorRepositoryImpl.reportAccount(accountId: String, text: String) {
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("accountId", accountId)
        jsonObject.addProperty("text", text)
        val response = getService().reportAccount(jsonObject)

        if (response.isSuccessful) {
            // GlobalScope.launch returns at once, so the toast is not awaited and is not tied to
            // the caller's scope.
            GlobalScope.launch(Dispatchers.Main) {
                AccountReportedToast(this@reportAccount)()
            }
            return
        } else if (response.code() == 404) {
            GlobalScope.launch(Dispatchers.Main) {
                AccountAlreadyReportedToast(this@reportAccount)()
            }
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            AccountReportFailedToast(this@reportAccount)()
        }
        // Reached for any non-2xx status except 404, such as 500; the failure toast is already
        // launched, and this throw is caught just below and only logged.
        throw Exception(response.body()?.message ?: "Error while reporting video")

    } catch (e: NoConnectivityException) {
        logException(e)
    } catch (e: Exception) {
        logException(e)
    }
}
