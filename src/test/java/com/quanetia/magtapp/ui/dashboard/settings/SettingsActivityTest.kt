/*
 * Robolectric tests that drive SettingsActivity through its rows and dialogs, and SettingViewModel
 * through an in-memory Room database. The activity tests build the screen with setup(), click a
 * row, and then check AppPreferences, the intent the activity started or the latest dialog. The
 * view-model tests insert a row, call a delete method and poll the table for up to five seconds,
 * because the call may return before the rows are gone. AppPreferences outlives each test, so
 * resetTaps runs after every test and clears the stored tap counters and token.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.room.Room
import app.ixnora.DeviceDetailProvider
import app.network.Services
import app.network.StoredSettings
import app.network.UserNetworkDataSourceImpl
import app.repository.UserRepositoryImpl
import app.settings.DashboardViewModelFactory
import app.settings.SettingViewModel
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.ChatData
import com.quanetia.magtapp.data.db.entity.Device
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.util3.AppDirectories
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    // AppPreferences keeps one preferences file for the whole run.
    @After
    fun resetTaps() {
        // Both tap counters are stored, so without zeroing them the 16 taps of a later test would
        // start from the count an earlier test left.
        val app = RuntimeEnvironment.getApplication()
        SettingsActivity.setDeveloperTapCount(app, 0)
        SettingsActivity.setFcmTapCount(app, 0)
        // The token is removed so that no later test sees the value that
        // repeatedTapsOnTheVersionShowTheStoredFcmToken stored.
        AppPreferences.remove("pref_key_fcm_token", app)
    }

    /**
     * Clicks the search-engine row, picks the one radio button labeled with the engine name in the
     * dialog, and checks the stored keys, the row label and the result handed back to the caller.
     */
    @Test
    fun choosingBingInTheEngineDialogStoresItAndTellsTheCaller() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<LinearLayout>(R.id.groupSearchEngine).performClick()
        // The dialog's content view holds the RadioGroup as its first child, and the cast below
        // fails if the layout puts anything else first.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        val group = content.getChildAt(0) as RadioGroup
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
            .single { it.text == "Bing" }.performClick()
        // Idling runs any work the click posted to the main looper before the asserts read the
        // preferences and the label.
        shadowOf(Looper.getMainLooper()).idle()

        // The engine name and its query prefix are stored under two separate keys, and both are
        // checked.
        assertEquals("Bing", AppPreferences.getString("pref_key_def_search_engine_n", "", activity))
        assertEquals("https://www.bing.com/search?q=", AppPreferences.getString("pref_key_def_search_engine_url", "", activity))
        assertEquals("Bing", activity.findViewById<TextView>(R.id.tvSearchEngineTxt).text.toString())
        // The caller learns of the change through RESULT_OK and the change_search_engine extra on
        // the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("change_search_engine"))
    }

    // The language row opens language selection.
    @Test
    fun theLanguageRowOpensLanguageSelection() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<LinearLayout>(R.id.groupChangeLanguage).performClick()

        assertEquals(SelectLanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Slot 0 of showSearchEngineDialog is the standard tab, and choosing an engine there stores
     * only its domain, not the query prefix that the default-engine slot stores.
     */
    @Test
    fun theStandardTabSlotStoresTheDomainOnly() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.showSearchEngineDialog(0)
        // The listener is built directly with the dialog just shown and is clicked with a null
        // view, instead of finding its button in the dialog.
        DuckDuckGoEngineListener(RadioButton(activity), 0, activity, ShadowDialog.getLatestDialog()).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://duckduckgo.com", AppPreferences.getString("pref_key_standard_tab_url", "", activity))
        assertEquals("https://duckduckgo.com", activity.findViewById<TextView>(R.id.tv_standard_tab_address).text.toString())
    }

    @Test
    fun deleteAllHistoryEmptiesTheHistoryTable() {
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the test insert and query on the test thread, which Room
        // otherwise rejects.
        val db = Room.inMemoryDatabaseBuilder(context, MagTappDb::class.java).allowMainThreadQueries().build()
        db.magHistoryDao.insertHistory(History(title = "t", url = "https://a.example"))
        val device = object : DeviceDetailProvider { override suspend fun getDevice() = Device() }
        // The network layer is pointed at port 1 on the loopback address. Only the database
        // matters to the delete call.
        val settings = StoredSettings("http://127.0.0.1:1/")
        val users = UserRepositoryImpl(db.userDao(), UserNetworkDataSourceImpl(Services(context, settings).tapp, settings, device), db)
        val viewModel = DashboardViewModelFactory(users, device, db).create(SettingViewModel::class.java)

        viewModel.deleteAllHistory()

        // Polls every 10 ms for up to five seconds. The assert below fails only if the table is
        // still not empty at that deadline.
        val end = System.currentTimeMillis() + 5_000
        while (db.magHistoryDao.getTopHistoryItems().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(db.magHistoryDao.getTopHistoryItems().isEmpty())
        // Closing the in-memory database discards it, so its rows never reach another test.
        db.close()
    }

    /**
     * Same wiring as in deleteAllHistoryEmptiesTheHistoryTable, shared by the notes and chat
     * tests, so the only thing that changes is the database passed in.
     */
    private fun settingsViewModel(db: MagTappDb): SettingViewModel {
        val context = RuntimeEnvironment.getApplication()
        val device = object : DeviceDetailProvider { override suspend fun getDevice() = Device() }
        val settings = StoredSettings("http://127.0.0.1:1/")
        val users = UserRepositoryImpl(db.userDao(), UserNetworkDataSourceImpl(Services(context, settings).tapp, settings, device), db)
        return DashboardViewModelFactory(users, device, db).create(SettingViewModel::class.java)
    }

    // "Delete all notes" removes the notes the user still sees, not only those already deleted.
    @Test
    fun deleteAllNotesEmptiesTheNotes() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java).allowMainThreadQueries().build()
        db.mNotesDao().insertNote(MNotes(title = "Groceries", body = "milk"))

        settingsViewModel(db).deleteAllNotes()

        val end = System.currentTimeMillis() + 5_000
        // getTotalItem counts every stored note, so the loop ends as soon as the table is empty.
        while (db.mNotesDao().getTotalItem() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(0, db.mNotesDao().getTotalItem())
        db.close()
    }

    // "Delete all chat" removes the messages the user still sees, not only those already deleted.
    @Test
    fun deleteAllChatEmptiesTheChat() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MagTappDb::class.java).allowMainThreadQueries().build()
        // insertChat is a suspend call, and runBlocking makes sure the row is written before the
        // delete runs.
        runBlocking { db.chatDao().insertChat(ChatData(word = "hello", text = "namaste")) }

        settingsViewModel(db).deleteAllChat()

        val end = System.currentTimeMillis() + 5_000
        while (db.chatDao().getTotalItem() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(0, db.chatDao().getTotalItem())
        db.close()
    }

    @Test
    fun theTutorialRowOpensTheTutorialInTheAppBrowser() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<TextView>(R.id.tv_tutorial_settings).performClick()

        // nextStartedActivity removes the intent from the shadow's queue, so it is read once here
        // and both asserts use that copy.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppBasicBrowser::class.java.name, started.component?.className)
        assertEquals(AppDirectories.tutorialUrl, started.getStringExtra(AppBasicBrowser.EXTRA_URL))
    }

    @Test
    fun repeatedTapsOnTheVersionShowTheStoredFcmToken() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The token is stored after the activity is created, so the activity must read it when
        // tapped, not when created.
        AppPreferences.setString("pref_key_fcm_token", "token-1", activity)

        repeat(16) { activity.findViewById<TextView>(R.id.appVersion).performClick() }

        assertTrue(ShadowToast.showedToast("token-1"))
    }

    // With no developer password in remote config, a typed password does not turn developer mode on.
    @Test
    fun repeatedTapsOnMadeInAskForThePasswordAndAnUnknownOneIsRefused() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        // Sixteen taps open the password dialog, which the cast expects to be an AlertDialog
        // holding tvSubmitText and etPassword.
        repeat(16) { activity.findViewById<LinearLayout>(R.id.linearMadeIn).performClick() }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Submits once with the field empty and then again with a typed password, so both paths
        // run before the asserts.
        dialog.findViewById<TextView>(R.id.tvSubmitText)!!.performClick()
        dialog.findViewById<EditText>(R.id.etPassword)!!.setText("guess")
        dialog.findViewById<TextView>(R.id.tvSubmitText)!!.performClick()

        // The refused password still closes the dialog.
        assertFalse(dialog.isShowing)
        assertFalse(AppPreferences.isDeveloperModeOn(activity))
    }
}
