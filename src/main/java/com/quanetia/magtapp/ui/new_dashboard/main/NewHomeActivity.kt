/*
 * The home screen activity. onCreate sends users without the logged-in flag to guest registration
 * and stops; otherwise it binds the layout, builds the reorderable menu from preferences, wires
 * listeners and loads the most-visited sites from browsing history. About 200 ms after
 * onPostCreate, initDeferredTasks runs the slower work: tutorial prompt, wallpaper, launch
 * counter, search, remote config, push deep links, rate popup, interstitial ad and update check.
 * The order matters: menuList must exist before setupClickListeners, which creates the view model
 * that the history queries need, and remote-config values drive the offer banners, promo text and
 * back-press behaviour. Click listeners are static nested classes that hold the activity only
 * through a WeakReference.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import adapter.SearchSuggestionAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.BaseActivity
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.PromoText
import com.quanetia.magtapp.data.db.model.Site
import app.ixnora.AppTutorialManager
import app.ixnora.GenericDataProvider
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import com.quanetia.magtapp.ui.dashboard.games.game_into.GameIntroActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HomeMagShortsActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoInterestActivity
import com.quanetia.magtapp.ui.login.RegisterGuestActivity
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import com.quanetia.magtapp.util.ui.LighterHelper
import app.databinding.HomeFragmentBinding2 as ActivityNewHomeBinding
import app.webview.callbacks.HomeViewModel
import app.webview.callbacks.HomeViewModelFactory
import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import app.docs.dialog.DialogHelper
import app.docs.dialog.RateAppDialog
import app.helpers.dpToPx
import app.util5.hideKeyboard
import helpers.getLogTag as logTag
import app.helpers.openPlayStore
import app.helpers.gone as setGone
import app.helpers.visible as setVisible
import helpers.showToast
import app.util3.DeepLinkHandler
import app.util3.DeepLinkRouter
import app.util3.AppPreferences
import app.homemenu.HomeMenuAdapter
import app.homemenu.HomeMenuModel
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.samlss.lighter.Lighter
import me.samlss.lighter.interfaces.OnLighterListener
import me.samlss.lighter.parameter.LighterParameter
import me.samlss.lighter.parameter.MarginOffset
import me.samlss.lighter.shape.RectShape
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import parsers.RemoteConfigParser.toPromoText
import app.ui.sites.WhiteTextSiteListAdapter
import app.storage.StorageUtils
import app.tutorial.AppTutorial
import app.tutorial.AppTutorialAdapter
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.net.URL
import java.util.ArrayList
import java.util.Collections

/**
 * Implements the callback interfaces of its adapters and dialogs, so the menu, tutorial list, site
 * list, suggestion list, confirm dialog and rate dialog all report user actions straight back to
 * this activity.
 */
class NewHomeActivity : BaseActivity(), KodeinAware, SearchSuggestionAdapter.SuggestionActionListener,
        WhiteTextSiteListAdapter.WhiteTextSiteActionListener, DialogHelper.ConfirmDialogListener,
        HomeMenuAdapter.Companion.MenuClickListener, RateAppDialog.Listener,
        AppTutorialAdapter.Companion.TutorialClickListener {

    /**
     * The Kodein container comes from the nearest context that provides one; the `by instance()`
     * properties below resolve through it when first read.
     */
    override val kodein by closestKodein()

    /**
     * Assigned in onCreate only after the login check passes, so on the redirect path it stays
     * uninitialized and nothing that touches it may run afterwards.
     */
    internal lateinit var binding: ActivityNewHomeBinding
    /**
     * Created in setupClickListeners; setupSearch, loadSiteData and onYesClicked all reach the
     * history DAO through it, so they must run after that call.
     */
    private lateinit var viewModel: HomeViewModel

    private val viewModelFactory: HomeViewModelFactory by instance()
    private val dataProvider: GenericDataProvider by instance()

    /**
     * Shared by reference between homeMenuAdapter and the drag callback, which swaps its entries
     * in place and then persists the whole list, so the adapter and the stored order stay in step.
     */
    private lateinit var menuList: MutableList<HomeMenuModel>
    private lateinit var homeMenuAdapter: HomeMenuAdapter
    /**
     * Built only by loadAppTutorial or by the dismiss handler of the close-tip spotlight, which is
     * why that handler checks isInitialized before using it.
     */
    internal lateinit var appTutorialAdapter: AppTutorialAdapter

    /**
     * Starts empty and is created on first use in setupSearch; each history query in the search
     * job pushes its matches into it.
     */
    internal val mostVisitedAdapter by lazy { SearchSuggestionAdapter(this, ArrayList(), this) }

    /**
     * Holds the history query for the most recent keystroke; it is cancelled on every text change,
     * so a slow older query cannot overwrite newer suggestions.
     */
    private var searchJob: Job? = null
    /**
     * Non-null only after a successful load; onBackPressed then shows it instead of leaving, and
     * its dismiss callback finishes the activity.
     */
    internal var interstitialAd: InterstitialAd? = null
    /**
     * Replaced with a fresh adapter each time setupMostVisited runs instead of being updated in
     * place.
     */
    internal lateinit var adapter: WhiteTextSiteListAdapter

    /**
     * Snapshot of the root layout's constraints, filled by clone() in setupClickListeners.
     */
    internal val constraintSet = ConstraintSet()

    /**
     * Decides the home menu order. A one-time migration flag wipes any stored list, which forces
     * the default branch once. Example: on a first run the flag is false, so both keys are
     * removed, isHomeSet reads false and the seven defaults are saved. On later runs the stored,
     * possibly drag-reordered list is loaded.
     */
    private fun setupMenuItems() {

        // The flag is written before the keys are removed, so the wipe happens only once per
        // install.
        if (!AppPreferences.getBoolean("pref_key_home_book_search_migration", false, this)) {
            AppPreferences.setBoolean("pref_key_home_book_search_migration", true, this)
            AppPreferences.remove("all_home_item_list", MagtappApplication.getAppContext())
            AppPreferences.remove("is_all_home_item_list", MagtappApplication.getAppContext())
        }

        val isHomeSet = AppPreferences.getBoolean("is_all_home_item_list", false, this)

        // The ids in this list are the keys that onItemClick switches on; the list order is the
        // initial order the user sees.
        if (!isHomeSet) {
            menuList = mutableListOf(
                    HomeMenuModel("image", "Image Dictionary", "Search Words for Visual Meaning", "ic_image_dictionary_circle"),
                    HomeMenuModel("book", "Online Books", "Read and purchase books", "ic_online_books_dalrevo", true),
                    HomeMenuModel("doc", "Document Reader", "Access PDF, PPT, Word & Excel Files", "ic_document_reader_circle"),
                    HomeMenuModel("short_video", "Short Video", "Watch Infotainment Short Videos", "ic_short_video"),
                    HomeMenuModel("video", "Video Courses", "Watch Educational Courses for Free", "ic_mt_course"),
                    HomeMenuModel("trans", "MagTapp Translate", "For Translation on Other Apps, Voice\nTranslation, Camera Translation", "ic_mt_translate"),
                    HomeMenuModel("games", "Play Games", "Play Games and Earn money", "ic_game_home"))
            // Marks the list as stored, so later launches take the else branch and keep the user's
            // order.
            AppPreferences.setBoolean("is_all_home_item_list", true, this)
            AppPreferences.saveHomeItems(this, menuList)
        } else {
            // Returns whatever order onMove last saved.
            menuList = AppPreferences.getHomeItems(this)
        }
    }

    /**
     * Parses the remote-config promo JSON into a PromoText. A null result or one that is not valid
     * hides the promo view and leaves its old listener and label untouched.
     */
    private fun showPromoText(promoTextJson: String) {
        val text = promoTextJson.toPromoText()

        if (text == null || text.isValid.not()) {
            binding.tvPromoText.setGone()
            return
        }

        binding.tvPromoText.setVisible()
        val content = SpannableString(text.text)
        // Underlines the whole text, from index 0 to its length, with no span flags.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvPromoText.text = content

        // The logo field is a string parsed with Kotlin's toBoolean, so only "true" in any letter
        // case shows the "new" label; any other text hides it.
        val isMagtapp = text.toShowLogo!!.toBoolean()
        if (isMagtapp) {
            binding.promoLabelNew.setVisible()
        } else {
            binding.promoLabelNew.setGone()
        }

        // Rebinds the click on every call, so the latest promo's URL is the one that opens.
        binding.tvPromoText.setOnClickListener(PromoTextClickListener(this, text))
    }

    /**
     * Holds the activity weakly. A tap after the activity has been collected, or on a promo
     * without clickUrl, does nothing; otherwise the URL is passed as intent data to
     * MainDashboardActivity.
     */
    private class PromoTextClickListener internal constructor(activity: NewHomeActivity, private val promoText: PromoText) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val activity = activityRef.get() ?: return
            val url = promoText.clickUrl ?: return
            activity.startActivity(Intent(activity, MainDashboardActivity::class.java).setData(Uri.parse(url)))
        }

    }

    /**
     * Renders one offer from remote-config JSON, which must have text, icon and url keys or
     * nothing changes. The right offer takes over the help icon slot. The left offer fills the
     * offer card only once the app has been opened more than five times and every tutorial is
     * seen. Example: open count 6 with all tutorials seen shows the card; count 5 shows nothing.
     * Parse errors are printed and ignored.
     */
    private fun showOfferBanner(offerJson: String, isRight: Boolean) {
        try {
            val jsonObject = JSONObject(offerJson)
            if (jsonObject.has("text") && jsonObject.has("icon") && jsonObject.has("url")) {
                if (isRight) {
                    Glide.with(this)
                            .load(jsonObject.getString("icon"))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivHelp)

                    binding.tvHelpIcon.setGone()

                    // Replaces the tutorial-toggle listener that setupClickListeners put on
                    // ivHelp, so after a right offer arrives the icon opens the offer URL instead.
                    binding.ivHelp.setOnClickListener(HelpClickListener(jsonObject, this))
                } else {
                    // incrementAppOpenCount runs before setupRemoteConfig in initDeferredTasks and
                    // the fetch completes later, so the count read here already includes the
                    // current launch.
                    if (AppPreferences.getInt("pref_key_app_open_count", 0, this) > 5 && AppTutorialManager.hasSeenAllTutorials(this)) {
                        val requestBuilder = Glide
                                .with(this)
                                .load(jsonObject.getString("icon"))
                                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(dpToPx(12), dpToPx(1))))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        requestBuilder.into(binding.ivOffer)
                        binding.tvOffer.text = jsonObject.getString("text")
                        binding.mcvHomeScreenOffer.setOnClickListener(OfferClickListener(jsonObject, this))
                        binding.mcvHomeScreenOffer.setVisible()
                        // The offer card takes the place of the "my profile" label.
                        binding.tvMyProfileLabel.setGone()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * optString yields an empty string for a missing key, and a blank URL makes the tap a no-op.
     */
    private class HelpClickListener internal constructor(private val data: JSONObject, activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return
            val url = data.optString("url")
            if (url.isBlank()) return
            a.startActivity(Intent(a, MainDashboardActivity::class.java).setData(Uri.parse(url)))
        }
    }

    /**
     * Same behaviour as HelpClickListener, bound to the left offer card.
     */
    private class OfferClickListener internal constructor(private val data: JSONObject, activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return
            val url = data.optString("url")
            if (url.isBlank()) return
            a.startActivity(Intent(a, MainDashboardActivity::class.java).setData(Uri.parse(url)))
        }
    }


    /**
     * Switches the header between the profile label, once every tutorial is seen, and the tutorial
     * prompt with a badge. In both branches the tutorial list starts collapsed, and the prompt
     * starts with a down arrow.
     */
    internal fun setupMyProfileTutorial() {
        if (AppTutorialManager.hasSeenAllTutorials(this)) {
            binding.tvTutorial.setGone()
            binding.imgNotificationBudge.setGone()
            binding.rvAppTutorial.setGone()
            binding.tvMyProfileLabel.setVisible()
        } else {
            binding.tvTutorial.setVisible()
            binding.imgNotificationBudge.setVisible()
            binding.tvMyProfileLabel.setGone()
            binding.rvAppTutorial.setGone()
            binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_down), null)
            // The prompt toggles the tutorial list open and closed.
            binding.tvTutorial.setOnClickListener(HelpImageClickListener(this))
        }
    }

    /**
     * Uses the list's visibility as its only state. Collapsing restores the down arrow. Expanding
     * rebuilds the adapter, switches to the up arrow and shows a spotlight on the list, whose
     * dismissal collapses it again.
     */
    private class HelpImageClickListener internal constructor(activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return

            val isAppTutorialOpen = a.binding.rvAppTutorial.visibility == View.VISIBLE
            if (isAppTutorialOpen) {
                a.binding.rvAppTutorial.setGone()
                a.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(a, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(a, R.drawable.ic_arrow_down), null)
            } else {
                a.loadAppTutorial()
                a.binding.rvAppTutorial.setVisible()
                a.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(a, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(a, R.drawable.ic_arrow_up), null)
                a.showOpenTutorialTipView()
            }
        }
    }


    /**
     * Same toggle as HelpImageClickListener, attached to the text help icon.
     */
    private class HelpTextClickListener internal constructor(activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return

            val isAppTutorialOpen = a.binding.rvAppTutorial.visibility == View.VISIBLE
            if (isAppTutorialOpen) {
                a.binding.rvAppTutorial.setGone()
                a.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(a, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(a, R.drawable.ic_arrow_down), null)
            } else {
                a.loadAppTutorial()
                a.binding.rvAppTutorial.setVisible()
                a.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(a, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(a, R.drawable.ic_arrow_up), null)
                a.showOpenTutorialTipView()
            }
        }
    }

    /**
     * Wires the dashboard search box: typing queries history for suggestions, and the keyboard
     * search action opens the typed text.
     */
    private fun setupSearch() {

        binding.rvSearchSuggestion.adapter = mostVisitedAdapter

        binding.etSearchDashboard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString()
                // Cancelling before the blank check means clearing the field also stops a query
                // still running for the previous text.
                searchJob?.cancel()

                if (text.isNullOrBlank()) {
                    binding.mcvSearchSuggestion.setGone()
                } else {
                    // Runs the DAO query on the IO dispatcher and then updates the adapter and
                    // card in the scope's own context; a job cancelled by a later keystroke never
                    // reaches the update.
                    searchJob = launch {
                        val suggestions = withContext(Dispatchers.IO) {
                            viewModel.historyDao.searchHistory(text)
                        }
                        // Each history row becomes a suggestion with its title and URL, tagged
                        // with type 1.
                        mostVisitedAdapter.addItems(suggestions.mapTo(ArrayList()) { BrowserSearchSuggestion(it.title, it.url, 1) })
                        binding.mcvSearchSuggestion.setVisible()
                    }
                }
            }
        })

        // The search action is consumed even when the text is blank, so nothing else handles it;
        // other actions return false and fall through to default handling.
        binding.etSearchDashboard.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = view?.text
                if (query != null && query.isNotBlank()) {
                    openInBrowser(query.toString())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    /**
     * Must run after setupMenuItems, because the adapter receives menuList. It also creates the
     * view model and snapshots the root constraints before any listener can use them.
     */
    private fun setupClickListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        constraintSet.clone(binding.clRoot)

        binding.ivHelp.setOnClickListener(HelpImageClickListener(this))

        binding.tvHelpIcon.setOnClickListener(HelpTextClickListener(this))

        binding.ivHome.setOnClickListener(MainDashboardClickListener(this))
        binding.ivHome.setOnLongClickListener(HomeLongClickListener(this))

        homeMenuAdapter = HomeMenuAdapter(this, menuList, this)

        binding.rvHomeMenu.adapter = homeMenuAdapter

        // Dragging is allowed up, down, right and toward the start; the swipe flags are 0, so
        // onSwiped never does anything.
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.RIGHT or ItemTouchHelper.START, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val source = viewHolder.adapterPosition
                val dest = target.adapterPosition
                // Swaps the two entries in the shared list, saves the full list at once and then
                // moves the row, so a drag survives a restart even if the activity is closed
                // mid-gesture.
                Collections.swap(menuList, source, dest)
                AppPreferences.saveHomeItems(applicationContext, menuList)
                homeMenuAdapter.notifyItemMoved(source, dest)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleCallback)

        itemTouchHelper.attachToRecyclerView(binding.rvHomeMenu)

        binding.ivSearch.setOnClickListener(ProfileClickListener(this))

        binding.ivVoice.setOnClickListener(VoiceSearchClickListener(this))
        // Only signed-in users get a profile photo, rounded with a 15 dp radius. The avatar
        // placeholder shows while it loads, and guests keep the layout's default image.
        if (!AppPreferences.isGuestUser(this)) {

            val imageUrl = AppPreferences.getString("pref_key_profike_image", "", this)
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(this)
                    .load(imageUrl).apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(dpToPx(15), 0))).placeholder(R.drawable.ic_avatar_user).diskCacheStrategy(DiskCacheStrategy.ALL)
            requestBuilder.into(binding.profileImage)
            val pName = AppPreferences.getString("pref_key_profike_name", "", this)
        }
        // The card's listener only acts for guests; see ProfileClickListener.
        binding.profileCard.setOnClickListener(ProfileClickListener(this))
    }

    /**
     * Opens MainDashboardActivity with no data, unlike the URL-based launches elsewhere.
     */
    private class MainDashboardClickListener internal constructor(activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return
            a.startActivity(Intent(a, MainDashboardActivity::class.java))
        }
    }

    /**
     * Returns true so the long press is consumed and no click follows it.
     */
    private class HomeLongClickListener internal constructor(activity: NewHomeActivity) :
            View.OnLongClickListener {

        private val activityRef = WeakReference(activity)

        override fun onLongClick(view: View): Boolean {
            val a = activityRef.get() ?: return false
            a.startActivity(Intent(a, MainDashboardActivity::class.java))
            return true
        }
    }

    /**
     * Sends guests to registration; for signed-in users the tap has no effect.
     */
    private class ProfileClickListener internal constructor(activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return
            if (AppPreferences.isGuestUser(a)) {
                a.startActivity(Intent(a, RegisterGuestActivity::class.java))
            }
        }
    }

    /**
     * Starts free-form speech recognition with request code 4356, whose result is handled in
     * onActivityResult. If no activity can take the intent, startActivityForResult throws, and the
     * exception is printed instead of crashing.
     */
    private class VoiceSearchClickListener internal constructor(activity: NewHomeActivity) :
            View.OnClickListener {

        private val activityRef = WeakReference(activity)

        override fun onClick(view: View) {
            val a = activityRef.get() ?: return
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            try {
                a.startActivityForResult(intent, 4356)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a new adapter from a fresh mutable copy of the tutorial items each time, replacing
     * any earlier one.
     */
    private fun loadAppTutorial() {
        appTutorialAdapter = AppTutorialAdapter(
                AppTutorialManager.getTutorialItems().toMutableList(), this
        )
        binding.rvAppTutorial.adapter = appTutorialAdapter
    }

    /**
     * Records the picked tutorial's id in a JSON array preference of seen ids without duplicates.
     * Example: stored ["a"] and picking "b" writes ["a","b"]; picking "a" again writes nothing.
     * The seen check runs after the write, so the tutorial just picked counts, then the tutorial
     * opens.
     */
    override fun onTutorialSelected(appTutorial: AppTutorial) {
        val type: Type = object : TypeToken<ArrayList<String?>>() {}.type
        // The "[]" default makes a missing preference parse as an empty list.
        val list = Gson().fromJson<ArrayList<String?>>(
                AppPreferences.getString("app_tutorial_tips_show_done_data", "[]", this),
                type
        )

        if (list.contains(appTutorial.id).not()) {
            list.add(appTutorial.id)
            AppPreferences.setString(
                    "app_tutorial_tips_show_done_data", Gson().toJson(list), this
            )
        }

        // Only hides the prompt views here; the profile label is not re-shown until
        // setupMyProfileTutorial runs again.
        if (AppTutorialManager.hasSeenAllTutorials(this)) {
            binding.tvTutorial.setGone()
            binding.imgNotificationBudge.setGone()
            binding.rvAppTutorial.setGone()
        }

        DeepLinkHandler.openAppTutorial(appTutorial, this)
    }

    /**
     * The most recent spotlight created; onBackPressed dismisses it first if it is still showing.
     */
    private var tutorialTooltip: Lighter? = null

    /**
     * Entry for the "app_tutorial" action. It clears the seen-tutorial list so every tutorial
     * counts as unseen, shows the prompt collapsed and, after 1000 ms, spotlights the prompt.
     */
    private fun showOpenTutorialTip() {
        binding.tvTutorial.setVisible()
        binding.imgNotificationBudge.setVisible()
        binding.tvMyProfileLabel.setGone()
        binding.rvAppTutorial.setGone()
        AppPreferences.setString("app_tutorial_tips_show_done_data", "[]", this)

        Handler(Looper.getMainLooper()).postDelayed({
            // The delay lets the freshly shown prompt appear on screen before the spotlight
            // targets it.
            showCloseTutorialTip(this)
        }, 1000)
    }

    /**
     * First step of a two-spotlight chain. It highlights tvTutorial; on dismiss it makes sure the
     * adapter exists, expands the list with the up arrow and, 300 ms later, opens the second
     * spotlight on the list. Dismissing that one collapses the list again. Errors from the
     * spotlight library are printed and skipped.
     */
    private fun showCloseTutorialTip(a: NewHomeActivity) {
        try {
            a.tutorialTooltip = Lighter.with(a)
            a.tutorialTooltip?.setOnLighterListener(
                    object : OnLighterListener {
                        override fun onDismiss() {
                            // Reading an uninitialized lateinit would throw, and the adapter
                            // exists only if loadAppTutorial has run.
                            if (!a::appTutorialAdapter.isInitialized) {
                                a.appTutorialAdapter = AppTutorialAdapter(AppTutorialManager.getTutorialItems().toMutableList(), a)
                                a.binding.rvAppTutorial.adapter = a.appTutorialAdapter
                            }
                            a.binding.rvAppTutorial.setVisible()
                            a.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(a, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(a, R.drawable.ic_arrow_up), null)
                            // Waits 300 ms after making the list visible before highlighting it.
                            Handler(Looper.getMainLooper()).postDelayed({
                                a.showOpenTutorialTipView()
                            }, 300)
                        }

                        override fun onShow(index: Int) {
                        }
                    }
            )?.setBackgroundColor(
                    0xB3000000.toInt()
            )?.addHighlight(LighterParameter.Builder().setHighlightedViewId(R.id.tvTutorial).setTipLayoutId(R.layout.layout_tip_app_tutorial_close).setLighterShape(RectShape(15f, 15f, 25f)).setTipViewRelativeDirection(3).setTipViewDisplayAnimation(LighterHelper.scaleAnimation).setTipViewRelativeOffset(MarginOffset(0, 200, 40, 0)).build())?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Spotlights the expanded tutorial list; closing the spotlight collapses the list and restores
     * the down arrow, so the list stays open only while the tip is shown.
     */
    private fun showOpenTutorialTipView() {
        try {
            tutorialTooltip = Lighter.with(this)
            tutorialTooltip?.setOnLighterListener(
                    object : OnLighterListener {
                        override fun onDismiss() {
                            binding.rvAppTutorial.setGone()
                            binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@NewHomeActivity, R.drawable.ic_help_tutorial), null, ContextCompat.getDrawable(this@NewHomeActivity, R.drawable.ic_arrow_down), null)
                        }

                        override fun onShow(index: Int) {
                        }
                    }
            )?.setBackgroundColor(
                    0xB3000000.toInt()
            )?.addHighlight(LighterParameter.Builder().setHighlightedViewId(R.id.rvAppTutorial).setTipLayoutId(R.layout.layout_tip_app_tutorial_open).setLighterShape(RectShape(15f, 15f, 25f)).setTipViewRelativeDirection(3).setTipViewDisplayAnimation(LighterHelper.scaleAnimation).setTipViewRelativeOffset(MarginOffset(20, 20, 40, 0)).build())?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes a menu tap by the item id set in setupMenuItems; an id with no branch is ignored.
     */
    override fun onItemClick(homeMenu: HomeMenuModel, position: Int) {
        when (homeMenu.id) {
            "image" -> {
                startActivity(Intent(this, ChatBotActivity::class.java))
            }

            "book" -> {

                startActivity(Intent(this, DalreVoOnlineNewActivity::class.java))
            }

            "doc" -> {
                startActivity(Intent(this, DalreVoActivity::class.java))
            }

            "video" -> {
                startActivity(Intent(this, CourseHomeActivity::class.java))
            }

            "short_video" -> {

                // For signed-in users without a stored short-video username, a one-time background
                // sync is queued with WorkManager. Navigation below goes ahead at once without
                // waiting for it.
                if (!AppPreferences.isGuestUser(this)) {
                    val orgUserId = AppPreferences.getString("pref_user_short_video_username", "", this)
                    if (orgUserId.isNullOrEmpty()) {
                        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(SyncShortVideoUserWorkManager::class.java).build())
                    }
                }

                // The interest picker opens until the saved-interest flag is set; after that the
                // feed opens directly.
                val isVideoInterestSaved = AppPreferences.getBoolean("is_video_interest_saved", false, this)
                if (isVideoInterestSaved) {
                    startActivity(Intent(this, HomeMagShortsActivity::class.java))
                } else {
                    startActivity(Intent(this, ShortVideoInterestActivity::class.java))
                }

            }

            "games" -> {
                startActivity(Intent(this, GameIntroActivity::class.java))
            }

            "trans" -> {
                startActivity(Intent(this, TranslateNewActivity::class.java))
            }
        }
    }

    override fun onItemLongClick(homeMenu: HomeMenuModel, position: Int) {
    }

    /**
     * Read-modify-write of the launch counter; scheduleRatePopup and showOfferBanner read the new
     * value.
     */
    private fun incrementAppOpenCount() {
        AppPreferences.setInt("pref_key_app_open_count", AppPreferences.getInt("pref_key_app_open_count", 0, this) + 1, this)
    }

    /**
     * First-run wallpaper path. It loads the configured URL, or the built-in default, with a
     * translucent black tint, cross-fade and no Glide caching. Once shown, the tinted drawable is
     * written to storage on the IO dispatcher and the saved flag is set, so later launches take
     * loadSavedWallpaper.
     */
    private fun loadDefaultWallpaper() {
        val url = AppPreferences.getString("pref_key_home_screen_wallpaper", "https://source.unsplash.com/random/432x768/?nature,water,sun,ocean,space,wildlife,forest", this)
        Glide.with(this).asDrawable().load(url).placeholder(R.drawable.home_gradient)
                .transform(ColorFilterTransformation(Color.parseColor("#26000000")))
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.ivBackground.setImageDrawable(resource)
                launch(Dispatchers.IO) {
                    GlideResourceCoroutine(resource, this@NewHomeActivity).saveBitmap()
                    AppPreferences.setBoolean("home_screen_wallpaper_saved", true, this@NewHomeActivity)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * Shows the stored wallpaper file with the same tint and cross-fade, then starts downloading a
     * replacement. Each launch therefore shows the image fetched during the previous launch.
     */
    private fun loadSavedWallpaper(wallpaperPath: String) {
        Glide.with(this).asDrawable().load(wallpaperPath).placeholder(R.drawable.home_gradient)
                .transform(ColorFilterTransformation(Color.parseColor("#26000000")))
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                binding.ivBackground.setImageDrawable(resource)
                loadWallpaperOnlyImage()
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * The saved flag, set after a wallpaper is written, picks between the stored file and a fresh
     * download.
     */
    private fun loadWallpaper() {

        if (AppPreferences.getBoolean("home_screen_wallpaper_saved", false, this)) {
            loadSavedWallpaper(StorageUtils.getWallpaperPath(this))
        } else {
            loadDefaultWallpaper()
        }
    }

    // Downloads the next wallpaper in the background without showing it
    private fun loadWallpaperOnlyImage() {
        // Same URL preference as the first-run loader; there is no placeholder or tint, because
        // the drawable goes only to NextWallpaperSaveCoroutine.
        val url = AppPreferences.getString("pref_key_home_screen_wallpaper", "https://source.unsplash.com/random/432x768/?nature,water,sun,ocean,space,wildlife,forest", this)
        Glide.with(this).asDrawable().load(url).diskCacheStrategy(DiskCacheStrategy.NONE).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                launch(Dispatchers.IO) {
                    NextWallpaperSaveCoroutine(this@NewHomeActivity, resource).saveWallpaper()
                    AppPreferences.setBoolean("home_screen_wallpaper_saved", true, this@NewHomeActivity)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * Builds the most-visited list on the IO dispatcher. It keeps at most five history rows, one
     * per host, and the first row in DAO order wins. Example: a.com/x, a.com/y and b.com give
     * a.com/x and b.com. A URL that fails to parse never matches a host, so it is always kept.
     * Errors are printed.
     */
    private fun loadSiteData(refresh: Boolean) {
        launch(Dispatchers.IO) {
            try {
                val siteList = viewModel.historyDao.getTopSixHistoryItems()
                val mostVisitedList = ArrayList<Site>()

                siteList.forEach { history ->
                    if (mostVisitedList.size < 5) {
                        val hasHost = mostVisitedList.find {
                            try {
                                URL(it.siteUrl).host == URL(history.url).host
                            } catch (ignore: Exception) {
                                false
                            }
                        }

                        if (hasHost == null) {
                            mostVisitedList.add(
                                    Site(
                                            history.title, null,
                                            ColorUtils.getFaviconUrl(history.url),
                                            history.url, 1
                                    )
                            )
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    // With refresh false, an empty result leaves the current list on screen;
                    // onYesClicked passes true so that deleting the last site clears it.
                    if (refresh || mostVisitedList.isNotEmpty()) {
                        setupMostVisited(mostVisitedList)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Installs a new adapter rather than updating the old one.
     */
    private fun setupMostVisited(sites: ArrayList<Site>) {
        adapter = WhiteTextSiteListAdapter(sites, this)
        binding.rvMostVisited.adapter = adapter
    }

    /**
     * Runs 200 ms after onPostCreate. The guard matters when onCreate redirected to registration
     * and called finish(), because binding was never set then. The counter is incremented before
     * scheduleRatePopup, which checks for exactly 1, and before remote config, whose offer check
     * needs the updated count.
     */
    private fun initDeferredTasks() {
        if (isFinishing || isDestroyed) return

        setupMyProfileTutorial()
        loadWallpaper()
        incrementAppOpenCount()
        setupSearch()
        setupRemoteConfig()
        handleFcmIntent()
        scheduleRatePopup()
        loadInterstitialAd()
        checkForAppUpdate()
    }

    /**
     * Handles a deep link passed in the launch intent under the FCM key.
     */
    private fun handleFcmIntent() {
        if (intent!!.extras != null && intent.extras!!.containsKey(MainDashboardActivity.FCM_PARAM)) {
            DeepLinkRouter.handleDeepLink(intent.extras!!.getString(MainDashboardActivity.FCM_PARAM)!!, this)
        }
    }

    /**
     * Fires only on the launch where the counter has just become 1, showing the rate dialog 2500
     * ms later.
     */
    private fun scheduleRatePopup() {
        if (AppPreferences.getInt("pref_key_app_open_count", 0, this) == 1) {
            Handler().postDelayed({
                showRatePopup(this)
            }, 2500)
        }
    }

    /**
     * True only when the rate dialog was opened from onBackPressed, so any answer then also closes
     * the activity; showRatePopup resets it to false.
     */
    private var finishAfterRate = false

    private fun showRatePopup(a: NewHomeActivity) {
        // The 2500 ms delay can outlive the activity, so a finishing or destroyed activity skips
        // the dialog.
        if (a.isFinishing || a.isDestroyed) return

        a.finishAfterRate = false
        RateAppDialog.show(a, a)
    }

    /**
     * Marks the app as rated, which stops the back-press dialog, resets the dialog counter and
     * opens the store listing.
     */
    override fun onRateNow() {
        AppPreferences.setBoolean("pref_key_is_rated", true, this)
        AppPreferences.setInt("pref_key_rate_dialog_count", 0, this)
        openPlayStore()
        if (finishAfterRate) finish()
    }

    /**
     * Sets the "already rated" flag, which also stops onBackPressed from offering the dialog
     * again.
     */
    override fun onNotNow() {
        AppPreferences.setBoolean("pref_key_is_already_rated", true, this)
        AppPreferences.setInt("pref_key_rate_dialog_count", 0, this)
        if (finishAfterRate) finish()
    }

    /**
     * Clears both rating flags, so a later back press can show the dialog again while remote
     * config allows it.
     */
    override fun onFeedback() {
        AppPreferences.setBoolean("pref_key_is_already_rated", false, this)
        AppPreferences.setBoolean("pref_key_is_rated", false, this)
        if (finishAfterRate) finish()
    }

    /**
     * Loads an interstitial only when AppPreferences.isEnabled passes and the home-interstitial
     * flag is set. The ad unit comes from preferences, with the string resource as the fallback,
     * including when the stored value is null. A loaded ad is only shown from onBackPressed, and
     * its dismiss callback finishes the activity.
     */
    private fun loadInterstitialAd() {
        val showInterstitial = AppPreferences.getBoolean("pref_key_to_show_interstitial_ad_home", false, this)

        if (AppPreferences.isEnabled(this) && showInterstitial) {
            val defaultAdUnit = getString(R.string.admob_native_interstitial_ad)
            InterstitialAd.load(
                    this,
                    AppPreferences.getString(
                            "pref_key_admob_interstitial_ad",
                            defaultAdUnit, this
                    ) ?: defaultAdUnit,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAds: InterstitialAd) {
                            Log.d(logTag(), "onAdLoaded: interstitialAd")
                            interstitialAd = interstitialAds
                            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    finish()
                                }
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(logTag(), "onAdFailedToLoad: interstitialAd")
                        }
                    }
            )
        }
    }

    /**
     * Subscribes to the "news" messaging topic and stores the Firebase Installations token when
     * that task succeeds. It then sets remote config to a 30-second minimum fetch interval with
     * XML defaults and fetches. The completion listener is registered with the activity, so the
     * Tasks API drops it when the activity stops.
     */
    private fun setupRemoteConfig() {
        FirebaseMessaging.getInstance().subscribeToTopic("news")

        FirebaseInstallations.getInstance().getToken(false)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) return@addOnCompleteListener
                    val token = task.result?.token ?: return@addOnCompleteListener
                    AppPreferences.setString("pref_key_fcm_token", token, this)
                }

        // Remote Config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(30)
                .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            onRemoteConfigFetched(task)
        }
    }

    /**
     * A failed fetch changes nothing. On success it applies the left and right offers when
     * non-blank, the promo text when its key exists, and then hands the values to
     * AppPreferences.applyRemoteConfig.
     */
    private fun onRemoteConfigFetched(task: Task<Boolean>) {

        if (task.isSuccessful) {

            val leftOffer = mFirebaseRemoteConfig.getString("magtapp_home_offer_left")
            if (leftOffer.isNotBlank()) {
                showOfferBanner(leftOffer, false)
            }
            val rightOffer = mFirebaseRemoteConfig.getString("magtapp_home_offer_right")
            if (rightOffer.isNotBlank()) {
                showOfferBanner(rightOffer, true)
            }

            // `all` holds only keys known from the fetched values or the XML defaults, so an
            // absent key skips the promo update entirely.
            if (mFirebaseRemoteConfig.all.containsKey("firebase_promo_text_home")) {
                mFirebaseRemoteConfig.all["firebase_promo_text_home"]?.asString()?.let {
                    showPromoText(it)
                }
            }

            AppPreferences.applyRemoteConfig(mFirebaseRemoteConfig, this, dataProvider)
        }

    }

    /**
     * Assigned only inside setupRemoteConfig, so code outside the fetch path must check
     * isInitialized, as onBackPressed does.
     */
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Users without the logged-in flag go to guest registration, and this activity finishes
        // before the layout is bound.
        if (!AppPreferences.getBoolean("pref_key_userloggedin", false, this)) {
            val intent = Intent(this, RegisterGuestActivity::class.java)
            intent.putExtra("arg_guest_login", true)
            startActivity(intent)
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_home)

        // The order is required: the menu list feeds the adapter built in setupClickListeners,
        // which also creates the view model that loadSiteData queries.
        setupMenuItems()
        setupClickListeners()
        // Installs an empty adapter first, so the list has one before the asynchronous history
        // load finishes.
        setupMostVisited(ArrayList<Site>())
        loadSiteData(false)

        ReviewManagerFactory.create(this)

        handleActionIntent()

    }

    /**
     * An "app_tutorial" action starts the tutorial spotlight chain; any other action value goes to
     * DeepLinkHandler. Intents without the extra are ignored.
     */
    private fun handleActionIntent() {
        if (intent.hasExtra("action")) {
            if (intent.getStringExtra("action") == "app_tutorial") {
                showOpenTutorialTip()
            } else {
                DeepLinkHandler.handleIntentAction(intent, this)
            }
        }
    }

    /**
     * Reloads most-visited on every resume, including the first one right after onCreate, so
     * visits made in other screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        loadSiteData(false)
    }

    /**
     * Defers the heavier setup by 200 ms so that first layout is not held up.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Handler().postDelayed({
            initDeferredTasks()
        }, 200)
    }

    /**
     * For an already running instance, only the FCM deep-link key of the new intent is acted on;
     * the action extra handled in onCreate is not checked here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.extras != null && intent.extras!!.containsKey(MainDashboardActivity.FCM_PARAM)) {
            DeepLinkRouter.handleDeepLink(intent.extras!!.getString(MainDashboardActivity.FCM_PARAM)!!, this)
        }
    }

    override fun onItemClicked(site: Site) {
        val intent = Intent(this, MainDashboardActivity::class.java)
        intent.data = Uri.parse(site.siteUrl)
        startActivity(intent)
    }

    /**
     * A valid URL is inserted as is; any other text gets a trailing space, and the cursor goes to
     * the end. Example: "cats" becomes "cats " with the cursor at 5.
     */
    override fun fillSearchField(title: String) {
        binding.etSearchDashboard.apply {
            setText(if (URLUtil.isValidUrl(title)) title else "$title ")
            requestFocus()
            setSelection((if (URLUtil.isValidUrl(title)) title else "$title ").length)
        }
    }

    override fun removeSuggestion(site: String) {
    }

    override fun openSuggestionDetails(url: String) {
    }

    /**
     * Asks for confirmation with dialog type 13655 and carries the URL in the bundle; onYesClicked
     * matches both.
     */
    override fun onItemLongClicked(site: Site) {
        val bundle = Bundle()
        bundle.putString("url", site.siteUrl)
        DialogHelper.showConfirmDialog(
                this, this, 13655, bundle, "All History items related to this link would be deleted?",
                "Delete", "Cancel"
        )
    }

    /**
     * Collapses the suggestions, hides the keyboard, then passes the trimmed raw text, URL or not,
     * as intent data to MainDashboardActivity.
     */
    override fun openInBrowser(query: String) {
        binding.mcvSearchSuggestion.setGone()
        binding.etSearchDashboard.hideKeyboard()
        binding.etSearchDashboard.clearFocus()

        val intent = Intent(this, MainDashboardActivity::class.java)
        intent.data = Uri.parse(query.trim())
        startActivity(intent)
    }

    /**
     * On each finger-down outside both the focused text field and the suggestion card, it clears
     * focus, hides the card and closes the keyboard. Taps inside the card are excluded, so picking
     * a suggestion is not preceded by hiding it. The event is always passed on to super, so the
     * tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val outRectEt = Rect()
            val viewRect = Rect()
            val view = currentFocus
            binding.mcvSearchSuggestion.getGlobalVisibleRect(viewRect)

            if (view is EditText) {
                view.getGlobalVisibleRect(outRectEt)
                if (outRectEt.contains(ev.rawX.toInt(), ev.rawY.toInt()).not() &&
                        viewRect.contains(ev.rawX.toInt(), ev.rawY.toInt()).not()) {
                    view.clearFocus()
                    binding.mcvSearchSuggestion.setGone()
                    binding.etSearchDashboard.hideKeyboard()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onYesClicked(type: Int, data: Bundle) {
        // Only the history-delete confirmation is handled; a blank or missing URL shows an error
        // toast instead.
        if (type == 13655 && data.containsKey("url")) {
            val url = data.getString("url") ?: ""
            if (url.isNotBlank()) {
                // Remove this history from DB
                launch(Dispatchers.IO) {
                    // Deletes every history row for the URL off the main thread, then reloads with
                    // refresh true so an emptied list still replaces the adapter.
                    viewModel.historyDao.deleteHistoryByUrl(url)
                    runOnUiThread {
                        loadSiteData(true)
                    }
                }
            } else {
                showToast("Failed to delete item from Most Visited Section.")
            }
        }
    }

    override fun onNoClicked(type: Int, data: Bundle) {

    }

    /**
     * Request 4356 is voice search: the first recognized phrase is opened, a blank or empty result
     * shows a toast, and a missing result list returns silently. Request 2331 is the update flow
     * started in onAppUpdateInfo, reported by toast. Other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4356 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: return
                if (result.isNotEmpty() && result[0].isNotBlank()) {
                    openInBrowser(result[0])
                } else {
                    showToast("Didn't recognised anything.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("Failed to perform voice search.")
            }
        } else if (requestCode == 2331) {
            if (resultCode != Activity.RESULT_OK) {
                showToast("Failed to Update the App.")
            } else {
                showToast("Update Successful.")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fetches update info asynchronously; only success is handled, so a failed check passes
     * silently.
     */
    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            onAppUpdateInfo(appUpdateManager, this, appUpdateInfo)
        }
    }

    /**
     * Starts an immediate update flow with request code 2331, whose outcome reaches
     * onActivityResult; an exception from starting it is printed.
     */
    private fun onAppUpdateInfo(appUpdateManager: AppUpdateManager, activity: NewHomeActivity, appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ||
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 2331)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back handling in priority order: close an open spotlight, otherwise offer the rate dialog
     * when remote config enables it and neither rating flag is set, otherwise show a loaded
     * interstitial, otherwise leave normally. Example: with the flag on and nothing rated, the
     * dialog opens with finishAfterRate true, and answering "not now" finishes the activity.
     */
    override fun onBackPressed() {
        if (tutorialTooltip?.isShowing == true) {
            tutorialTooltip?.dismiss()
        } else {
            // Remote config is assigned only in the deferred tasks, so a back press before they
            // run treats the flag as false.
            val showRateNow = if (::mFirebaseRemoteConfig.isInitialized) {
                mFirebaseRemoteConfig.getBoolean("should_show_rate_now_popup")
            } else {
                false
            }
            val isRated = AppPreferences.getBoolean("pref_key_is_rated", false, this)
            val isAlreadyRated = AppPreferences.getBoolean("pref_key_is_already_rated", false, this)
            if (showRateNow && !isRated && !isAlreadyRated) {
                finishAfterRate = true
                RateAppDialog.show(this, this)
            } else {
                // show() returns Unit, which is never null, so super.onBackPressed runs only when
                // no ad is loaded; when an ad shows, its dismissal finishes the activity.
                interstitialAd?.show(this) ?: super.onBackPressed()
            }
        }
    }

    companion object

}
