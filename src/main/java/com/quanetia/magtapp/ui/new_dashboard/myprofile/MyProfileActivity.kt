/*
 * Builds a profile screen that shows either a guest placeholder or the stored picture, name,
 * email, sign-in provider icon and last sync time, above a menu list whose rows open other
 * screens. onCreate binds the views, then the view model, then the menu, and only then reads the
 * deep-link extra, because dispatchMenuClick looks up a row holder in the list that setupHomeMenu
 * filled. Confirm dialogs report back through onYesClicked and onNoClicked, keyed by the integer
 * id passed when each dialog was shown. Screens started with request code 3452 can return an
 * Intent, and one carrying url_sent_by_activity becomes this activity's own result.
 */
package com.quanetia.magtapp.ui.new_dashboard.myprofile

import adapter.VisualMeaningGridAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import app.ixnora.GenericDataProvider
import app.ixnora.ProfileMenu
import app.ixnora.TabNavigator
import com.quanetia.magtapp.databinding.ActivityMyProfileBinding
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.games.game_into.GameIntroActivity
import com.quanetia.magtapp.ui.dashboard.mag_saved.MagSavedActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks.BookmarkActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_downloads.NewFileDownloadActivity
import com.quanetia.magtapp.ui.new_dashboard.browser_history.HistoryActivity
import com.quanetia.magtapp.ui.new_dashboard.idioms.IdiomsActivity
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import com.quanetia.magtapp.ui.new_dashboard.notification_moengage.MoengageNotificationActivity
import com.quanetia.magtapp.ui.new_dashboard.referral.ReferralCodeActivity
import com.quanetia.magtapp.ui.new_dashboard.tapp_history.ElriBex
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import app.docs.dialog.DialogHelper
import helpers.openMeaningActivity
import helpers.shareApp
import app.helpers.showToastMessage
import app.homemenu.HomeMenuAdapter
import app.homemenu.HomeMenuModel
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import overlay.BackPressHandler
import utils.AppRestarter as ActivityRestarter
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport
import misaLia.WordViewModel as MyProfileViewModel
import misaLia.WordViewModelFactory as MyProfileViewModelFactory
import app.util3.AppDirectories
import app.util3.AppPreferences
import app.util3.ThemeManager
import java.util.Date

/**
1. Shows the user profile details.
2. Shows History
3. Shows idioms
4. Favorite word
5. Help and support
 */
@Suppress("DEPRECATION")
class MyProfileActivity : BaseActivity(), KodeinAware,
        VisualMeaningGridAdapter.VisualMeaningListener, DialogHelper.ConfirmDialogListener,
TabNavigator.Listener,HomeMenuAdapter.Companion.MenuClickListener {

    override val kodein by kodein()
    /**
     * Both values are resolved lazily from the Kodein container, so nothing is looked up until
     * setupViewModel or the ad-pause dialog first reads them.
     */
    private val viewModelFactory by instance<MyProfileViewModelFactory>()
    /**
     * Its userId is the text the ad-pause password dialog compares against.
     */
    private val genericDataProvider by instance<GenericDataProvider>()

    private lateinit var viewModel: MyProfileViewModel
    private lateinit var binding: ActivityMyProfileBinding
    /**
     * Stays null until bindViews creates it, so every use goes through a safe call or passes it on
     * as a nullable value.
     */
    private var backPressHandler: BackPressHandler? = null

    private lateinit var menuList: List<HomeMenuModel>
    private lateinit var homeMenuAdapter: HomeMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic call is typed as ViewDataBinding, so the result is cast to the layout's
        // generated binding class, and the cast fails at runtime if the layout generates a
        // different class.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_my_profile) as ActivityMyProfileBinding
        bindViews()
        setupViewModel()
        setupHomeMenu()
        handleDeepLinkExtra()

        MagtappApplication.logEvent("my_profile_open", null)
    }

    private fun setupHomeMenu(){
        menuList = ProfileMenu.getMenuItems()
        homeMenuAdapter = HomeMenuAdapter(this,menuList,this)
        binding.list.adapter = homeMenuAdapter
    }

    private fun handleDeepLinkExtra() {
        if (intent.hasExtra(tipsForKey)) {
            val id = intent.getStringExtra(tipsForKey)
            // The click runs 500 ms later on the main thread, and if the RecyclerView has not
            // bound that row by then, dispatchMenuClick finds no holder and does nothing.
            Handler(Looper.getMainLooper()).postDelayed({ dispatchMenuClick(id) }, 500)
        }
    }

    private fun dispatchMenuClick(id: String?) {
        // A null id, a null index or a position with no bound view holder all end in the early
        // return below, so a stale or unknown id is silently ignored.
        val index = id?.let { ProfileMenu.findIndexById(it) }
        val holder = index?.let { binding.list.findViewHolderForAdapterPosition(it) }
            ?: return

        // An id that matches a menu index but is not listed here is ignored. Every branch casts
        // the holder to HomeMenuAdapter.HomeMenuViewHolder so its row view can be passed to the
        // navigator.
        when (id) {
            "saved_word" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
            "history" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
            "visual_idioms" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
            "help_support_profile_page" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
            "word_history_profile_page" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
            "book_marks" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
            "dark_mode" -> TabNavigator.highlightView(backPressHandler, (holder as HomeMenuAdapter.HomeMenuViewHolder).binding.root)
        }
    }

    private fun setupViewModel() {
        // The provider scopes the view model to this activity, so the same instance is returned if
        // the activity is recreated after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyProfileViewModel::class.java)
    }

    private fun bindViews() {
        backPressHandler = BackPressHandler.create(this)

        var isGuest = AppPreferences.isGuestUser(this)
        // Guests get the placeholder avatar and no loading state, and both title and subtitle open
        // LauncherActivity, while the name, email, provider and sync views are left as the layout
        // sets them.
        if (isGuest) {
            binding.setLoading(false)
            Glide.with(this)
                .load(R.drawable.ic_user_profile_page)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.bookmarkButton)

            binding.subtitleText.setOnClickListener {
                var goToHome = Intent(this, LauncherActivity::class.java)
                startActivity(goToHome)
            }
            binding.titleText.setOnClickListener {
                var goToHome = Intent(this, LauncherActivity::class.java)
                startActivity(goToHome)
            }
        } else {
            binding.setLoading(true)
            var url = AppPreferences.getString(key = "pref_key_profike_image", defaultValue = "", context = this) ?: ""
            // The elvis operator and the blank check together send both a missing and a blank URL
            // to the placeholder drawable.
            if (!url.isNullOrBlank()) {
                Glide.with(this)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.bookmarkButton)
            } else {
                Glide.with(this)
                    .load(R.drawable.ic_user_profile_page)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.bookmarkButton)
            }

            var username = AppPreferences.getString(key = "pref_key_profike_name", defaultValue = "User", context = this) ?: "User"
            binding.dateText.text = "Hi " + username + "!"

            // When no sync time was stored, the default is the current time, so the label shows
            // now rather than an empty value.
            var time = AppPreferences.getLong(key = "periodic_sync_last_ran", default = Date().time, context = this)
            // KK is the 0 to 11 hour paired with the a marker, so a sync at 14:05:09 on 3 Mar 2024
            // shows as 03 Mar 2024 02:05:09 PM.
            binding.labelText.text = "Last synced : " + android.text.format.DateFormat.format("dd MMM yyyy KK:mm:ss a", Date(time)).toString()

            var userType = AppPreferences.getString(key = "pref_key_usertype", defaultValue = "google", context = this) ?: "google"
            // A missing user type falls back to google, and any stored value other than google
            // shows the Facebook icon.
            binding.moreButton.setImageResource(if (userType == "google") R.drawable.site_google else R.drawable.facebook)

            binding.sourceText.text = AppPreferences.getString(key = "pref_key_profike_email", defaultValue = "", context = this) ?: ""

            // The sync request uses the same request code 3452 as the other settings launch, so a
            // URL that settings returns is handled in onActivityResult.
            binding.shareButton.setOnClickListener {
                var goToHome = Intent(this, SettingsActivity::class.java)
                goToHome.putExtra("should_sync_data", true)
                startActivityForResult(goToHome, 3452)
            }
        }

        // This view opens the notification screen rather than going back, and closeButton is the
        // view wired to the back action.
        binding.backButton.setOnClickListener {
            var goToHome = Intent(this, MoengageNotificationActivity::class.java)
            startActivity(goToHome)
        }

        binding.countText.setOnClickListener {
            var goToHome = Intent(this, ReferralCodeActivity::class.java)
            startActivity(goToHome)
        }

        binding.container.setOnClickListener {
            var goToHome = Intent(this, AppBasicBrowser::class.java)
            goToHome.putExtra("args_url_app_basic_browser", AppDirectories.getPrivacyPolicyUrl())
            goToHome.putExtra("args_url_app_basic_browser_st", true)
            startActivity(goToHome)
        }

        // Settings opened from here also uses request code 3452, so its result takes the same
        // forwarding path.
        binding.avatar.setOnClickListener {
            var goToHome = Intent(this, SettingsActivity::class.java)
            startActivityForResult(goToHome, 3452)
        }
        // Long-pressing the profile image more than three times asks for the password that pauses ads.
        var count = 0
        // count is captured by the listener and never reset, so the fourth and every later long
        // press opens the dialog, and returning true consumes each long press.
        binding.bookmarkButton.setOnLongClickListener {
            count++
            if (count > 3) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Enter Password to Remove Ads")
                val input = EditText(this)
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                builder.setView(input)
                // Only an exact match with genericDataProvider.userId stores pref_key_is_own_user
                // as true, and any other input leaves that flag unchanged.
                builder.setPositiveButton("OK") { dialog, which ->
                    if (input.text.toString() == genericDataProvider.userId) {
                        AppPreferences.setBoolean("pref_key_is_own_user", true, this)
                        showToastMessage(this, "Ads are Now Paused for You!")
                    } else showToastMessage(this, "Wrong Password Entered!")
                }
                builder.setNegativeButton("Cancel") { _, _ ->
                }
                builder.show()
            }
            true
        }

        binding.closeButton.setOnClickListener {
            // Routes through the override below, so an open highlight overlay is closed before the
            // activity is.
            onBackPressed()
        }

    }

    override fun onMeaningClick(wordObject: ProfileVisualMeaning) {
        this.openMeaningActivity(wordObject.wordEnglish)
    }

    override fun onLikeChanged(
        wordObject: ProfileVisualMeaning,
        favourite: Boolean
    ) {
        // The new favourite state comes from the adapter and is passed straight to the view model
        // together with the English word.
        viewModel.toggleFavourite(wordObject.wordEnglish, favourite)
    }

    override fun onMeaningLongClick(wordObject: ProfileVisualMeaning) {
        // The dialog id 123 and the word_english entry in the bundle are what onYesClicked checks
        // to find the word to delete.
        DialogHelper.showConfirmDialog(
            this,
            this,
            123,
            Bundle().apply {
                putString("word_english", wordObject.wordEnglish)
            },
            "Do you want to delete this Visual Meaning?",
            "Yes",
            "No"
        )

    }

    override fun onYesClicked(id: Int, data: Bundle) {
        when (id) {
            123 -> {
                // Deletion goes ahead only when the bundle holds a non-blank word_english, and the
                // early return skips the failure toast, so a missing key or blank word reaches the
                // toast instead.
                if (data.containsKey("word_english")) {
                    val english = data.getString("word_english", "")
                    if (!english.isNullOrBlank()) {
                        // The non-null assertion holds because the same key was just read as
                        // non-blank, and viewModel.checkWord receives the word inside a coroutine.
                        launch { viewModel.checkWord(data.getString("word_english")!!) }
                        return
                    }
                }
                showToastMessage(this, "Unable to delete word.")
            }


            12 -> {

                // The theme follows the bundle's isEnabled flag, and the app is restarted 150 ms
                // later on the main thread so the theme takes effect.
                ThemeManager.applyTheme(
                    if (data.getBoolean("isEnabled")
                    ) "dark" else "light"
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    { ActivityRestarter.restart(this) },
                    150
                )

            }
            13654 -> {

                // onItemClick has already stored the toggled pref_key_app_dark_mode before this
                // answer arrives, so the browser dark-mode flag is copied from isAppDarkMode after
                // that write.
                AppPreferences.setBoolean(
                    "pref_key_web_browser_dark_mode",
                    AppPreferences.isAppDarkMode(this),
                    this
                )
                ThemeManager.applyTheme(
                    if (data.getBoolean("isEnabled")
                    ) "dark" else "light"
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    { ActivityRestarter.restart(this) },
                    150
                )

            }
        }
    }


    override fun onNoClicked(id: Int, data: Bundle) {
        when (id) {

            12 -> {
                // Here the theme is not applied at all, and the user is told instead that it
                // changes on the next restart.
                showToastMessage(this, "App Theme will be changed on next app restart.")
            }
            13654 -> {
                // The No answer writes the negation of isAppDarkMode to the same key that
                // onItemClick set just before showing the dialog, and no theme is applied.
                AppPreferences.setBoolean(
                    "pref_key_app_dark_mode",
                    !AppPreferences.isAppDarkMode(this),
                    this
                )
            }
        }
    }

    private val permissionRequestCode = 1
    /**
     * Only a grant for request code 1 shares the app, and grants for any other code are ignored.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == permissionRequestCode) {
            shareApp()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A 3452 result needs RESULT_OK and non-null data to be handled here, and only data
        // carrying url_sent_by_activity is forwarded, so any other 3452 result is dropped without
        // calling super.
        if (requestCode == 3452 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("url_sent_by_activity")) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    // A long press on a menu row does nothing on this screen.
    override fun onItemLongClick(menuItem: HomeMenuModel, position: Int) {}

    override fun onItemClick(homeMenu: HomeMenuModel, position: Int) {
        // Rows are dispatched by menu id, and an id with no branch here does nothing.
        when(homeMenu.id) {
            "dark_mode" -> {
                val bundle = Bundle()
                val isEnabled = AppPreferences.isAppDarkMode(this)
                // The bundle carries the inverted current mode, so the dialog answer applies the
                // opposite of the present theme.
                bundle.putBoolean("isEnabled", !isEnabled)
                bundle.putInt("position", position)
                DialogHelper.showConfirmDialog(
                    this,
                    this,
                    13654,
                    bundle,
                    "Are you sure want to change app theme?",
                    "Yes",
                    "No"
                )
                // The toggled value is written on the line after showConfirmDialog, before the
                // user answers, so both the Yes and No handlers read the already toggled
                // preference.
                AppPreferences.setBoolean(
                    "pref_key_app_dark_mode",
                    !isEnabled,
                    this
                )
            }
            "word_history_profile_page" ->{
                // This row, saved_word and help_support_profile_page use request code 3452, so a
                // returned URL from any of them is forwarded by onActivityResult.
                startActivityForResult(Intent(this, ElriBex::class.java), 3452)
            }
            "saved_word"->{
                startActivityForResult(Intent(this, MagSavedActivity::class.java), 3452)
            }
            "book_marks" -> {
                startActivity(Intent(this, BookmarkActivity::class.java))
            }
            "history" -> {
                startActivity(Intent(this, HistoryActivity::class.java))
            }
            "downloads" -> {
                startActivity(Intent(this, NewFileDownloadActivity::class.java))
            }
            "language_change" -> startActivity(Intent(this, SelectLanguageActivity::class.java))
            "magtapp_translate" -> startActivity(Intent(this, TranslateNewActivity::class.java))
            "visual_idioms" -> {
                startActivity(Intent(this, IdiomsActivity::class.java))
            }
            "play_game" -> {
                startActivity(Intent(this, GameIntroActivity::class.java))
            }
            "help_support_profile_page" -> {
                startActivityForResult(Intent(this, HelpAndSupport::class.java), 3452)
            }
            "delete_history" -> {
                // Delete history opens the settings screen with scrollTo set to delete_history
                // instead of a separate screen.
                startActivity(Intent(this, SettingsActivity::class.java).putExtra("scrollTo","delete_history"))
            }
        }
    }

    override fun onBackPressed() {
        // While backPressHandler reports it is showing, back goes to handleBack and the activity
        // stays open.
        if (backPressHandler?.isShowing() == true) backPressHandler?.handleBack()
        else super.onBackPressed()
    }

    companion object{
        /**
         * openWithAction writes the action under this key, and handleDeepLinkExtra reads it back
         * to highlight the matching menu row.
         */
        val tipsForKey = "tipsFor"

        fun openWithAction(action : String, context: Context){
            val intent = Intent(context, MyProfileActivity::class.java)
            intent.putExtra(tipsForKey,action)
            context.startActivity(intent)
        }

        /**
         * Same behaviour as openWithAction under a second name, with the arguments forwarded in
         * the same order.
         */
        fun startWithAction(action: String, context: Context) = openWithAction(action, context)
    }
}
