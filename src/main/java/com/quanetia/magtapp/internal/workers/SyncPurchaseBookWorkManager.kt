/*
 * A WorkManager coroutine worker that, for signed-in users, downloads the purchased-book list page
 * by page from the network service and writes it into the local database. A progress notification
 * is shown while it runs. doWork posts the notification, runs the paging loop to completion, then
 * removes the notification. The notification helpers share the builder and the progress counter,
 * so showForegroundNotification must run before any update. Errors during paging are printed or
 * recorded rather than rethrown, so the worker still reports success.
 */
package com.quanetia.magtapp.internal.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.network.TappService
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import java.util.Date

class SyncPurchaseBookWorkManager(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KodeinAware {

    /**
     * Both dependencies below are resolved lazily from the Kodein container found through the
     * worker's context.
     */
    override val kodein: Kodein by closestKodein(context)

    private val apiService: TappService by instance()


    private val magtappDB: MagTappDb by instance()
    /**
     * Raised by 10 on each advanceProgress call; the shown flow advances it once, so it reaches
     * 10.
     */
    private var progress = 0

    /**
     * Set only by showForegroundNotification; calling updateNotification earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var builder: NotificationCompat.Builder
    private val channelId = "magtapp_purchase_sync_notification"
    private val notificationId = 938943623




    //Create notification channel for devices running Oreo and above
    private fun createNotificationChannel2() {
        // Notification channels exist only from API 26, so older devices skip this and the channel
        // id passed to the builder is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val descriptionText = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }

            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

    }


    private fun showForegroundNotification(title: String = "Restoring from cloud.") {
        createNotificationChannel2()
        // The bar is indeterminate and the notification is ongoing, so the user sees an animated
        // bar and cannot swipe it away until it is cancelled.
        builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.mtapp_logo_blue)
            .setContentTitle("Restoring Data")
            .setContentText(title)
            .setSound(null)
            .setAutoCancel(true)
            .setOngoing(true)
            .setVibrate(longArrayOf(0L))
            .setOnlyAlertOnce(true)
            .setProgress(100, 0, true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)


        with(NotificationManagerCompat.from(context)) {
            notify(notificationId, builder.build())
        }
    }

    private fun updateNotification(textToShow: String) {
        builder.setContentText(textToShow).setProgress(100, progress, true)
        // The notification is cancelled when the text is "Completed" or when progress exceeds 100,
        // which takes eleven advances (110). Otherwise it is re-posted under the same id and
        // replaces the earlier one.
        if (progress > 100 || textToShow == "Completed") {
            // When done, remove the notification
            with(NotificationManagerCompat.from(context)) {
                cancel(notificationId)
            }
        } else {
            with(NotificationManagerCompat.from(context)) {
                notify(notificationId, builder.build())

            }
        }
    }

    private fun advanceProgress(textToShow: String) {

        this.progress += 10

        updateNotification(textToShow)

    }

    /**
     * runBlocking holds the calling thread until every page has been processed.
     */
    private fun syncGetPurchased() = runBlocking {
        var keepGoing = true
        var paginateCode = ""

        advanceProgress("Restoring Purchased Books.")

        while (keepGoing) {
            // The flag is cleared on every pass and set again only when a non-blank next_page
            // arrives, so an exception, an empty page or a 404 ends the loop.
            keepGoing = false
            try {
                // The first request sends the initial code; each later request sends the next_page
                // value from the previous response.
                val response = apiService.syncGetPurchased(paginateCode)
                if (response.isSuccessful) {

                    // A successful response with no body is turned into an exception and reaches
                    // the generic catch below.
                    val body = response.body() ?: throw Exception(response.message())

                    val purchasedData = body.data
                    if (!body.error && !purchasedData.isNullOrEmpty()) {

                        val purchasedList = arrayListOf<DalreVoBookPurchased>()
                        val purchasedItemIds = arrayListOf<String>()
                        for (data in purchasedData) {
                            // A null or empty currency is stored as "INR".
                            val currency = if (data.currency.isNullOrEmpty()) {
                                "INR"
                            } else {
                                data.currency!!
                            }
                            // A missing required field throws at its !!, which drops the whole
                            // page and stops paging.
                            purchasedList.add(
                                DalreVoBookPurchased(
                                    data.id!!,
                                    data.item_id!!,
                                    data.item_name!!,
                                    data.item_image!!,
                                    data.item_type!!,
                                    data.item_price!!,
                                    data.item_purchase_price!!,
                                    data.item_cat_id!!,
                                    data.item_cat_name!!,
                                    data.creator_id!!,
                                    data.creator_name!!,
                                    Date(
                                        data.timestamp ?: Date().time
                                    ),
                                    currency
                                )
                            )
                            purchasedItemIds.add(data.item_id!!)
                        }
                        // Each page is written before the next request, so pages already stored
                        // are kept if a later page fails.
                        magtappDB.dalreVoBookDao.insertBookPurchased(purchasedList)

                        magtappDB.dalreVoBookDao.deletePermanentByItemId(purchasedItemIds)
                        magtappDB.dalreVoBookItemDao.deletePermanentByItemId(purchasedItemIds)

                        // For example, next_page "p2" repeats the loop with paginateCode "p2",
                        // while a null or blank next_page stops it.
                        if (body.next_page?.isNotBlank() == true) {
                            keepGoing = true
                            paginateCode = body.next_page!!
                        }
                    } else if (!purchasedData.isNullOrEmpty()) {
                        throw Exception(
                            "Error while restoring Purchased data. " +
                                    "\n Reason : $purchasedData is data & Res: ${body.error} "


                        )
                    }
                } else {

                    // 404 ends the sync without an error
                    if (response.code() != 404) {
                        // Any non-404 failure uses the body message if there is one, otherwise the
                        // text of the error body.
                        val errorMsg = response.body()?.message ?: "Error while restoring " +
                                "Purchased data. \n Reason: ${response.errorBody()?.string()}"

                        throw Exception(errorMsg)
                    }

                }
            } catch (e: NoConnectivityException) {

                // Connectivity failures are only printed, not recorded, and the loop then ends.
                e.printStackTrace()
            } catch (e: Exception) {


                e.printStackTrace()

                // Other failures are recorded but not rethrown, so doWork still returns success.
                MagtappApplication.recordException(e)
            }


        }

    }

    override suspend fun doWork(): Result = coroutineScope {

        // Guest users finish at once with success and no notification.
        if (AppPreferences.isGuestUser(applicationContext)) {
            return@coroutineScope Result.success()
        }

        showForegroundNotification()

        Log.d("WordManger", "Starting Work.")

        // The try surrounds only the launch of async; errors inside syncGetPurchased are already
        // caught by its own loop.
        val getDetailsJob = try {
            async {
                syncGetPurchased()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MagtappApplication.recordException(e)
            return@coroutineScope Result.failure()
        }
        getDetailsJob.await()


        // Passing "Completed" makes updateNotification cancel the notification.
        updateNotification("Completed")

        Result.success()
    }


}
