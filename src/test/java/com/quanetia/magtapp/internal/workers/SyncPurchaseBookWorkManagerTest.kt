/*
 * Restores purchased books from a local stub backend into a fresh database. The provider is
 * pointed at the stub's base URL and the user type is set to a signed-in value. The one-item
 * purchase answer is queued before doWork runs. Teardown stops the stub, resets the user type to
 * guest, because preferences outlive the test, and clears the WorkManager delegate.
 */
package com.quanetia.magtapp.internal.workers

import android.app.Application
import androidx.work.ListenableWorker
import app.network.startBackend
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

@RunWith(RobolectricTestRunner::class)
class SyncPurchaseBookWorkManagerTest {

    /**
     * A new stub server for each test instance, stopped in the teardown.
     */
    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        AppPreferences.setString("pref_key_usertype", "guest", app)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    // The user's purchased books come back from the server into the database; a missing currency
    // is stored as INR.
    @Test
    fun thePurchasedBooksAreRestored() = runBlocking {
        val db = freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        AppPreferences.setString("pref_key_usertype", "google", app)
        backend.answer("GET", "/book/get-purchased", """{"error":false,"data":[{"id":"p1","item_id":"b7","item_name":"Algebra",
            "item_image":"","item_type":"book","item_price":100,"item_purchase_price":80,"item_cat_id":"c1",
            "item_cat_name":"Maths","creator_id":"u1","creator_name":"Ravi"}]}""")

        val result = SyncPurchaseBookWorkManager(app, workerParams()).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // The answer carries no currency field, so INR in the third column is the value the worker
        // stores by default; each row joins three columns with '|'.
        assertEquals(listOf("b7|Algebra|INR"), rows(db, "SELECT item_id || '|' || item_name || '|' || currencyType FROM PurchasedBooks"))
    }
}
