/*
 * Shows, for each of eight kinds of stored user data, how many rows exist and how many count as
 * synced, and lets the user turn background syncing on or off. Counts are read on an IO coroutine
 * and written to the bound views on the main thread. The same refresh runs at creation, when a
 * local broadcast reports a finished sync, and after a delete. The switch state is kept in a
 * preference and either schedules or cancels a WorkManager periodic job, while repeated taps on
 * one total label delete that kind of data.
 */
package com.quanetia.magtapp.ui.new_dashboard.sync_status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.internal.workers.SyncWorkManager
import app.databinding.SyncStatsBindingBase
import app.helpers.ViewUtils
import helpers.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import java.util.concurrent.TimeUnit

class SyncStatusActivity : BaseActivity(), KodeinAware {

  private lateinit var binding: SyncStatsBindingBase
  override val kodein: Kodein by closestKodein()
  private val db: MagTappDb by instance()
  /**
   * Mirrors the stored switch state so that the listener acts only on real on/off transitions.
   */
  private var periodicSyncEnabled = false
  /**
   * This field and clickCount track a run of taps: the label tapped last and how many consecutive
   * extra taps it has received.
   */
  private var lastClickedView: TextView? = null
  private var clickCount = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_status)

    setUpSyncSwitch()

    setUpToolbar()

    setUpData()

    setUpClickListeners()

    // This registration is paired with the unregistration in onDestroy; only broadcasts with this
    // action reach syncReceiver.
    LocalBroadcastManager.getInstance(this).registerReceiver(
      syncReceiver,
      IntentFilter("intent_periodic_data_sync_work")
    )
  }

  private val syncReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // Only a completed run refreshes the counts; a missing extra defaults to false, so other
      // broadcasts on this action change nothing.
      if (intent?.getBooleanExtra("hasCompleted", false) == true) {
        setUpData()
      }
    }
  }

  override fun onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
    super.onDestroy()
  }

  private fun schedulePeriodicSync() {
    // The job runs only while the device is charging; a low battery does not block it.
    val constraints = Constraints.Builder()
      .setRequiresBatteryNotLow(false)
      .setRequiresCharging(true)
      .build()

    // Repeats every two hours for as long as the unique work stays enqueued.
    val putDataForLateNightSearch = PeriodicWorkRequest.Builder(
      SyncWorkManager::class.java,
      2L,
      TimeUnit.HOURS
    )
      .setConstraints(constraints)
      .addTag("periodic_data_sync_work_tag")
      .build()

    // With KEEP, if a job with this name is still pending, the new request is dropped and the
    // existing schedule is kept.
    WorkManager.getInstance(this).enqueueUniquePeriodicWork(
      "periodic_data_sync_work",
      ExistingPeriodicWorkPolicy.KEEP,
      putDataForLateNightSearch
    )
  }

  private fun setUpData() {
    // All count queries run off the main thread, and only the view updates switch back to Main.
    launch(Dispatchers.IO) {
      //bookmark
      val bookmarkTotal = db.magBookmarkDao.getTotalItem()
      // Despite the variable name, this holds the unsynced count, and the label shows total minus
      // it; for example, 12 bookmarks with 3 unsynced give "9 Items Synced".
      val totalBookmarkSynced = db.magBookmarkDao.getTotalUnSyncedBookmark()
      //history
      val totalHistory = db.magHistoryDao.getTotalItem()
      val totalHistorySynced = db.magHistoryDao.getTotalUnSyncedHistory()
      //OfflinePage
      val totalOfflinePage = db.offlinePageDao.getTotalItem()
      val totalOfflinePageSynced = db.offlinePageDao.getTotalUnSyncedOfflinePage()
      //Tapps
      val totalTapps = db.tappDao().getTotalItem()
      val totalTappsSynced = db.tappDao().getTotalUnSyncedTapps()
      //Idioms
      val totalOtherSavedWord = db.otherSavedWordDao().getTotalItem()
      val totalOtherSavedWordSynced = db.otherSavedWordDao().getTotalUnSyncedTapps()
      //Chat
      val totalChat = db.chatDao().getTotalItem()
      val totalChatSynced = db.chatDao().getTotalUnSyncedChat()
      //Note
      val totalNote = db.mNotesDao().getTotalItem()
      // Notes add two unsynced counts together; for example, 10 notes with 2 and 1 in those counts
      // show "7 Items Synced".
      val totalNoteSynced = db.mNotesDao().getTotalUnSyncedNote() + db.mNotesDao().getTotalUnSyncedNoteForUpdate()
      //Saved Word
      val totalSavedWord = db.favouriteWordDao().getTotalItem()
      val totalSavedWordSynced = db.favouriteWordDao().getTotalUnSyncedFavouriteWords()

      withContext(Dispatchers.Main) {
        //bookmark
        binding.tvBookmarkTotal.text = "$bookmarkTotal Items Total"
        binding.tvBookmarkSynced.text = "${bookmarkTotal - totalBookmarkSynced} Items Synced"
        //history
        binding.tvHistoryTotal.text = "$totalHistory Items Total"
        binding.tvHistorySynced.text = "${totalHistory - totalHistorySynced} Items Synced"
        //OfflinePage
        binding.tvOfflinePageTotal.text = "$totalOfflinePage Items Total"
        binding.tvOfflinePageSynced.text = "${totalOfflinePage - totalOfflinePageSynced} Items Synced"
        //Tapps
        binding.tvTappTotal.text = "$totalTapps Items Total"
        binding.tvTappSynced.text = "${totalTapps - totalTappsSynced} Items Synced"
        //Idioms
        binding.tvIdiomsTotal.text = "$totalOtherSavedWord Items Total"
        binding.tvIdiomsSynced.text = "${totalOtherSavedWord - totalOtherSavedWordSynced} Items Synced"
        //Chat
        binding.tvChatTotal.text = "$totalChat Items Total"
        binding.tvChatSynced.text = "${totalChat - totalChatSynced} Items Synced"
        //Note
        binding.tvNoteTotal.text = "$totalNote Items Total"
        binding.tvNoteSynced.text = "${totalNote - totalNoteSynced} Items Synced"
        //Saved Word
        binding.tvSavedWordTotal.text = "$totalSavedWord Items Total"
        binding.tvSavedWordSynced.text = "${totalSavedWord - totalSavedWordSynced} Items Synced"

        // The loading indicator is hidden after the first refresh, and later refreshes do not show
        // it again.
        ViewUtils.hide(binding.pbItemLoading)
      }
    }
  }

  private fun setUpClickListeners() {
    // Bookmarks
    binding.tvBookmarkTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete Bookmarks")
        deleteData("bookmark")
      }
    }

    // History
    binding.tvHistoryTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete History")
        deleteData("history")
      }
    }

    // Offline Pages
    binding.tvOfflinePageTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete Offline Page")
        deleteData("offline-page")
      }
    }

    // Tapps
    binding.tvTappTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete Tapp")
        deleteData("tapp")
      }
    }

    // Idioms
    binding.tvIdiomsTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete Idioms")
        deleteData("idioms")
      }
    }

    // Chat
    binding.tvChatTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete Chat")
        deleteData("chat")
      }
    }

    // Notes
    binding.tvNoteTotal.setOnClickListener {
      recordClick(it as TextView)


      if (clickCount > 15) {
        showToast("Delete Note")
        deleteData("note")
      }
    }

    //Saved word
    binding.tvSavedWordTotal.setOnClickListener {
      recordClick(it as TextView)

      if (clickCount > 15) {
        showToast("Delete Saved word")
        deleteData("saved-word")
      }
    }
  }

  private fun setUpSyncSwitch() {
    // Defaults to enabled when no value has been stored.
    periodicSyncEnabled = AppPreferences.getBoolean("periodic_sync_status", true, this)

    // The value is set before the listener is attached, so this initial state neither schedules
    // nor cancels work.
    binding.switchPeriodicSync.isChecked = periodicSyncEnabled

    binding.switchPeriodicSync.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // Scheduling happens only on an off-to-on change, and cancelling only on an on-to-off
        // change.
        if (!periodicSyncEnabled) {
          schedulePeriodicSync()
        }
      } else {
        if (periodicSyncEnabled) {
          // Cancels by the tag that schedulePeriodicSync adds to its request.
          WorkManager.getInstance(this)
            .cancelAllWorkByTag("periodic_data_sync_work_tag")
        }
      }

      // Updated after the branches so that they compare against the previous state.
      periodicSyncEnabled = isChecked

      // Save the sync status into the Preferences
      AppPreferences.setBoolean("periodic_sync_status", isChecked, this)
    }
  }

  private fun setUpToolbar() {
    binding.commonToolbar.title.text = "Sync Status"
    binding.commonToolbar.backIcon.setOnClickListener {
      finish()
    }
  }

  /**
   * The first tap on a label sets the count to 0, and each following tap on the same label adds 1;
   * tapping a different label starts again at 0. So 17 taps on one label give 16.
   */
  fun recordClick(textView: TextView) {
    if (lastClickedView != null && lastClickedView!! == textView) {
      clickCount += 1
    } else {
      clickCount = 0
    }
    lastClickedView = textView
  }

  fun deleteData(data: String) {
    launch(Dispatchers.IO) {
      // A key that matches no branch deletes nothing, but the counts are still refreshed.
      when (data) {
        "bookmark" -> db.magBookmarkDao.deleteAllDataPer()
        "history" -> db.magHistoryDao.deleteAllDataPer()
        "offline-page" -> db.offlinePageDao.deleteAllDataPer()
        "tapp" -> db.tappDao().deleteAllDataPer()
        "idioms" -> db.otherWordDao().deleteAllDataPer()
        "chat" -> db.chatDao().deleteAllDataPer()
        "note" -> db.mNotesDao().deleteAllDataPer()
        "saved-word" -> db.favouriteWordDao().deleteAllDataPer()
      }

      // The refresh starts after the delete call returns, so the labels reflect the emptied table.
      setUpData()
    }
  }
}
