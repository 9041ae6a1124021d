/*
 * Makes sure a non-guest user has a short-video profile on the server, as a background worker.
 * doWork checks the stored short-video username: if there is none, it registers the device along
 * with its interests and messaging token; if there is one, it caches the server profile and, when
 * a saved-interest flag is set, pushes the interests. Registration also starts a referral record
 * that runs separately and that the worker does not wait for. Each network step blocks with
 * runBlocking and catches its own exceptions, so a failed call is logged or reported rather than
 * failing the work.
 */
package com.quanetia.magtapp.internal.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import app.network.TappService
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.KvPair
import app.ixnora.DeviceDetailProvider
import com.quanetia.magtapp.internal.NoConnectivityException
import helpers.logDebug
import app.helpers.logException
import app.helpers.logMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import java.util.Date

/**
 * Dependencies come from the closest Kodein container for the given context and are resolved
 * through instance() when first used.
 */
class SyncShortVideoUserWorkManager(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KodeinAware {

    override val kodein by closestKodein(context)
    private val apiService: TappService by instance()
    private val magtappDB: MagTappDb by instance()
    private val deviceDetailProvider: DeviceDetailProvider by instance()


    /**
     * Keeps trying to register until the server returns valid data or three attempts have failed.
     * For example, two failed responses followed by a valid one stop the loop with retryCount at
     * 2. Every failure path, whether an invalid response, no connectivity or another exception,
     * increments the same counter.
     */
    private fun autoRegisterProfile() = runBlocking {
        var retryCount = 0

        // Stops once registered or after three failed attempts
        loop@ while (true) {
            try {

                val tryToRegisterUser = JsonObject().apply {
                    val interest = AppPreferences.getString("video_interest_categories", "", context)

                    addProperty("deviceId", deviceDetailProvider.getDevice().deviceId)
                    addProperty("interestCategories", interest)
                    addProperty("deviceName", deviceDetailProvider.getDevice().deviceName)
                    addProperty("messagingToken", AppPreferences.getString("pref_key_fcm_token", "", context))
                }

                val autoRegistrationResponse = apiService.autoRegisterUser(tryToRegisterUser)


                // Registration counts only when the HTTP call succeeds, the body is present and
                // isDataValid passes; data is then assumed non-null, and its userName becomes the
                // stored username that doWork checks.
                var isUserUserRegistered = false
                if (autoRegistrationResponse.isSuccessful) {
                    if (autoRegistrationResponse.body() != null) {
                        if (autoRegistrationResponse.body()!!.isDataValid()) {
                            AppPreferences.setString("pref_user_short_video_username", autoRegistrationResponse.body()!!.data!!.userName, context)
                            isUserUserRegistered = true
                        }
                    }
                }

                if (!isUserUserRegistered) {
                    retryCount++
                }

                // Record Referral Process
                val isUserReferred = AppPreferences.isUserReferred(context)
                val referralRecorded = AppPreferences.isReferralRecorded(context)
                if (isUserReferred && !referralRecorded) {
                    val cameFrom = AppPreferences.getReferredFrom(context)
                    if (!cameFrom.isNullOrBlank()) {
                        logMessage(message = "Starting Referral Record, Referred From => $cameFrom")
                        recordReferral(cameFrom)
                    }
                }

                if (isUserUserRegistered || retryCount == 3) {
                    break@loop
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                retryCount++
                if (retryCount == 3) {
                    break@loop
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                retryCount++
                if (retryCount == 3) {
                    break@loop
                }
            }
        }
    }


    /**
     * Caches the profile as Gson JSON in the key-value table under pref_user_short_video_profile.
     * An unusable response is turned into an exception, using the server's message when there is
     * one, so the generic handler below reports it.
     */
    private fun getMyProfileInformation() = runBlocking {
        try {
            val response = apiService.getMyProfileInformation()
            val body = response.body()
            if (response.isSuccessful && body != null && body.isDataValid()) {
                magtappDB.kvStorageDao().insertKey(KvPair("pref_user_short_video_profile", Gson().toJson(body.data)))
            } else {
                throw Exception(body?.message ?: "Error while getting profile")
            }
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }




    /**
     * Runs on GlobalScope with the IO dispatcher, so it is not tied to the worker and the caller
     * returns before the request finishes. The recorded flag is set only on a valid response, so a
     * later registration attempt or run tries again while it is still unset.
     */
    private fun recordReferral(referredFrom: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {

                val referralObject = JsonObject()
                referralObject.addProperty("referredFrom", referredFrom)
                // If no install time is stored, the current time is sent instead.
                referralObject.addProperty("installedOn", AppPreferences.getLong("pref_key_app_install_time", Date().time, context))
                val referralResponse = apiService.recordReferral(referralObject)
                val body = referralResponse.body()

                logMessage(
                    message = "Referral Data: ${body?.data}, code : ${referralResponse.code()}, error: ${body?.error}, message : ${body?.message}"
                )

                if (referralResponse.isSuccessful && body != null) {
                    if(body.isDataValid()) {
                        AppPreferences.setBoolean("pref_key_is_referral_recorded", true, context)
                        return@launch
                    }
                }
                // Reached on an unsuccessful response, a missing body or invalid data.
                logDebug(message = "Failed to record Referral for User")
            } catch (e: Exception) {
                logDebug(message = "Failed to record Referral for User")
                logException(e)
            }
        }
    }

    /**
     * Sends the stored interest string, or an empty string if it is null; the server response is
     * not checked.
     */
    private fun updateUserInterest() = runBlocking {

        try {
            val interest = AppPreferences.getString("video_interest_categories", "", context)
                ?: ""
            val registrationObject = JsonObject()
            registrationObject.addProperty("interests", interest)
            apiService.updateInterests(registrationObject)
        } catch (e: NoConnectivityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        if (AppPreferences.isGuestUser(applicationContext)) {
            return@coroutineScope Result.success()
        } else {

            Log.d("WorkManger", "Short Video Starting Work.")
            val jobs = try {
                // The username decides the path: registration when it is empty, otherwise a
                // profile refresh plus the optional interest update. The helpers use runBlocking,
                // so the worker's thread stays blocked until they finish.
                async {
                    val shortVideoUserToken = AppPreferences.getString("pref_user_short_video_username", "", context)
                    if (shortVideoUserToken.isNullOrEmpty()) {
                        autoRegisterProfile()
                    } else {
                        getMyProfileInformation()
                        if (AppPreferences.getBoolean("is_video_interest_saved", false, context))
                            updateUserInterest()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                MagtappApplication.recordException(e)
                return@coroutineScope Result.failure()
            }
            // Waits for the chosen path; because the helpers catch their own errors, the worker
            // then reports success.
            jobs.await()


            Result.success()
        }
    }
}
