/*
 * Turns action strings, links and URL schemes into Android activity launches. handleIntentAction
 * reads an "action" extra and routes it to a screen, copying across the extras that screen needs.
 * openAppTutorial does the same for tutorial ids. openAppLink chooses an external app or the
 * in-app browser for a link, using isYouTubeUrl and host prefixes, and falls back to openInBrowser
 * when the chosen app is missing. handleUrlScheme sends non-web schemes to dialNumber, composeSms,
 * openGeoLocation, openExternalUrl or startIntentUrl, testing prefixes in a fixed order. Nothing
 * is kept between calls: each method works from its arguments and from stored preferences.
 */
package app.util3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.helpers.openVisualMeaning
import app.helpers.showToastMessage
import app.tutorial.AppTutorial
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.internal.workers.SyncShortVideoUserWorkManager
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.games.GamePlayer
import com.quanetia.magtapp.ui.dashboard.games.game_into.GameCategoryActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.dashboard.introtips.OneTapVisualMeaningTipsActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoBookSearchActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ZalvaZaActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoAllCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookStoreNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HashTagProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HashtagShortsActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HomeMagShortsActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortVideoInterestActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.VideosByCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseSubCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.QuizAllCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecDetailActivity
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport
import com.quanetia.magtapp.ui.new_dashboard.tapp_history.ElriBex
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import java.net.URISyntaxException
import java.util.regex.Pattern

/**
 * Has no instance state; every entry point lives in the companion object and is called as
 * DeepLinkHandler.name(...), so callers never create an instance.
 */
class DeepLinkHandler {

    /**
     * Members here act as static helpers and share no fields, so they can be called in any order
     * from any component that has a Context.
     */
    companion object {

        private fun startIntentUrl(context: Context, intentUrl: String): Boolean {
            try {
                // URI_INTENT_SCHEME lets the string carry an action, extras and a target in
                // intent-URI form, so the next lines reduce what the string can control.
                val intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME)
                // Adding CATEGORY_BROWSABLE limits matches to activities that declare that
                // category, as a browser link would.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and the selector drops any explicit class named inside
                // the string, so resolution goes only through intent filters.
                intent.component = null
                intent.selector = null
                // Plain assignment replaces every flag the parsed string carried with NEW_TASK
                // alone. NEW_TASK is also what lets a non-Activity context start an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Without this check, startActivity would throw ActivityNotFoundException when
                // nothing matches. Here an unmatched intent is skipped without any error.
                if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent)
                }
                // Reached after a successful parse even if nothing was launched, so true means
                // "handled as an intent URL", not "an app opened".
                return true
            } catch (e: URISyntaxException) {
                Log.e("Magtapp", "Can't resolve intent://", e)
            }
            return false
        }

        /**
         * Opens the link inside the app's own browser screen; openAppLink uses it as the fallback
         * whenever a targeted external app is missing.
         */
        private fun openInBrowser(url: String, context: Context){
            AppBasicBrowser.start(context, url)
        }


        fun isYouTubeUrl(youTubeURl: String): Boolean {
            val pattern =
                Pattern.compile("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")
            // An empty string returns false without running the matcher.
            return if (youTubeURl.isNotEmpty()) {
                val p = pattern.matcher(youTubeURl)
                p.matches()
            } else {
                false
            }
        }

        /**
         * Dispatches on the "action" extra of the incoming intent. A null or empty action, or a
         * value no branch lists, starts nothing. Branches that need data first check that their
         * extras are present and do nothing if any is missing. Each branch starts at most one
         * screen, except short_video_home, which may also queue background work.
         */
        fun handleIntentAction(intent : Intent, context: Context) {
            intent.getStringExtra("action")?.let {
                if (it.isNotEmpty()) {
                    // Several labels sharing one branch pass the action string itself through, so
                    // the target screen must recognise those same strings.
                    when (it) {
                        "app_tutorial" -> {
                            // This local "intent" shadows the parameter for the rest of this
                            // branch only. Other branches that read extras still see the incoming
                            // intent.
                            val intent = Intent(context, HelpAndSupport::class.java)
                            intent.putExtra("action", "app_tutorial")
                            context.startActivity(intent)
                        }
                        "help_and_support" -> {
                            context.startActivity(Intent(context, HelpAndSupport::class.java))
                        }
                        "offline_translation_download" -> {
                            val intent = Intent(
                                context, TranslatorLanguageSelectionActivity::class.java
                            )
                            // The target screen reads this boolean to open in download mode; the
                            // selection screen otherwise starts with no extras.
                            intent.putExtra("to_download_translation", true)
                            context.startActivity(intent)
                        }
                        "take_notes", "dark_mode",
                        "help_support_profile_page",
                        "word_history_profile_page",
                        "saved_word",
                        "visual_idioms" -> {
                            // The action string is forwarded unchanged, so the profile screen
                            // decides which of these six features to open.
                            MyProfileActivity.startWithAction(it, context)
                        }
                        "change_language" -> {
                            context.startActivity(
                                Intent(context, SelectLanguageActivity::class.java)
                            )
                        }
                        "change_language_package",
                        "translate_all" -> {
                            // Both actions share one launcher and differ only by the forwarded
                            // string.
                            TranslateNewActivity.launch(it, context)
                        }
                        "magbot_on_other_app" -> {
                            ChatBotActivity.startWithAction(
                                it,
                                context
                            )
                        }
                        "image_dictionary" -> {
                            // Unlike the neighbouring chat-bot branches, this one starts the
                            // screen with no action string.
                            context.startActivity(Intent(context, ChatBotActivity::class.java))
                        }
                        "voice_to_voice_translation",
                        "voice_search_option",
                        "camera_translation" -> {
                            ChatBotActivity.startWithAction(it, context)
                        }
                        "online_book_store_subcategory" -> {
                            // Both category extras are required; if either key is absent the
                            // branch starts nothing.
                            if (intent.hasExtra("arg_category_id")
                                && intent.hasExtra("arg_category_name")
                            ) {
                                // Only the name and id come from the intent; the list and string
                                // fields of CatItem are filled with empty placeholders.
                                DalreVoOnlineSubCategoryNewActivity.startStoreSubCategory(
                                    CatItem(
                                        intent.getStringExtra("arg_category_name"),
                                        emptyList(),
                                        "",
                                        intent.getStringExtra("arg_category_id")
                                    ), context
                                )
                            }
                        }
                        "online_book_category" -> {
                            if (intent.hasExtra("arg_category_id")
                                && intent.hasExtra("arg_category_name")
                            ) {
                                // The same CatItem shape is passed as a single "arg_category"
                                // extra, so the item type must be storable in an Intent.
                                val categoryIntent =
                                    Intent(context, DalreVoOnlineCategoryNewActivity::class.java)
                                categoryIntent.putExtra(
                                    "arg_category", CatItem(
                                        intent.getStringExtra("arg_category_name"),
                                        emptyList(),
                                        "",
                                        intent.getStringExtra("arg_category_id")
                                    )
                                )
                                context.startActivity(categoryIntent)
                            }
                        }
                        "online_book_notifications" -> {
                            context.startActivity(
                                Intent(
                                    context, ZalvaZaActivity::class.java
                                )
                            )
                        }
                        "online_book_search" -> {
                            context.startActivity(
                                Intent(
                                    context, DalreVoBookSearchActivity::class.java
                                )
                            )
                        }
                        "online_book_upload" -> {
                            // Guest users get no screen here; registered users go straight to the
                            // upload page.
                            if (!AppPreferences.isGuestUser(context))
                                context.startActivity(
                                    Intent(context, DalreVoBookPostActivity::class.java)
                                )
                        }
                        "online_book_detail" -> {
                            // hasExtra checks only the key, so the value must be stored as a
                            // String; otherwise getStringExtra returns null and the !! throws.
                            if (intent.hasExtra("arg_book_id")) {
                                DalreVoBookNewActivity.start(
                                    intent.getStringExtra("arg_book_id")!!, context
                                )
                            }
                        }
                        "online_book_subcategory" -> {
                            if (intent.hasExtra("arg_category_id")
                                && intent.hasExtra("arg_category_name")
                            ) {
                                // Builds the same CatItem as online_book_store_subcategory but
                                // calls startSubCategory, so the two actions reach different modes
                                // of one screen.
                                DalreVoOnlineSubCategoryNewActivity.startSubCategory(
                                    CatItem(
                                        intent.getStringExtra("arg_category_name"),
                                        emptyList(),
                                        "",
                                        intent.getStringExtra("arg_category_id")
                                    ), context
                                )
                            }
                        }
                        "online_book_store" -> {
                            context.startActivity(Intent(context, DalreVoBookStoreNewActivity::class.java))
                        }

                        "online_book_category_list" -> {
                            context.startActivity(Intent(context, DalreVoAllCategoryNewActivity::class.java))
                        }

                        "quiz_category" -> {
                            if (intent.hasExtra("category_id")
                                && intent.hasExtra("category_name")
                            ) {
                                // Renames the keys on the way through: "category_name" becomes
                                // "title" and "category_id" becomes "id", which are the keys the
                                // category screen reads.
                                context.startActivity(Intent(context, DalleTecCategoryActivity::class.java)
                                    .putExtra("title",intent.getStringExtra("category_name")).putExtra(
                                        "id",intent.getStringExtra("category_id")))
                            }
                        }
                        "quiz_home_page" -> {
                            context.startActivity(Intent(context, QuizAllCategoryActivity::class.java))
                        }
                        "quiz_detail" -> {
                            if (intent.hasExtra("quiz_id")) {
                                // The incoming "quiz_id" is passed on as "quizId".
                                context.startActivity(Intent(context, DalleTecDetailActivity::class.java).putExtra("quizId",intent.getStringExtra("quiz_id")))
                            }
                        }

                        "game_category" -> {
                            if (intent.hasExtra("arg_game_category")) {
                                // The category value must be a String extra for the !! to succeed.
                                GameCategoryActivity.start(
                                    context,
                                    intent.getStringExtra("arg_game_category")!!
                                )
                            }
                        }
                        "game_detail" -> {
                            if (intent.hasExtra("arg_game_name_game_player")
                                && intent.hasExtra("arg_game_url_game_player")
                            ) {
                                // Both game extras are copied under their own key names, so the
                                // player reads the same keys the deep link supplied.
                                val playerIntent = Intent(context, GamePlayer::class.java)
                                playerIntent.putExtra(
                                    "arg_game_name_game_player",
                                    intent.getStringExtra("arg_game_name_game_player")
                                )
                                playerIntent.putExtra(
                                    "arg_game_url_game_player",
                                    intent.getStringExtra("arg_game_url_game_player")
                                )
                                context.startActivity(playerIntent)
                            }
                        }
                        "video_course" -> {
                            context.startActivity(
                                Intent(context, CourseHomeActivity::class.java)
                            )
                        }
                        "video_course_category" -> {
                            if (intent.hasExtra("arg_category_id")
                                && intent.hasExtra("arg_category_name")
                            ) {
                                // Builds the course category from name and id only, with empty
                                // placeholders for the other two fields, as the book branches do.
                                CourseCategoryActivity.start(
                                    CourseCategoryItem(
                                        intent.getStringExtra("arg_category_name"),
                                        emptyList(),
                                        "",
                                        intent.getStringExtra("arg_category_id")
                                    ), context
                                )
                            }
                        }
                        "video_course_subcategory" -> {
                            if (intent.hasExtra("arg_category_id")
                                && intent.hasExtra("arg_category_name")
                            ) {
                                CourseSubCategoryActivity.start(
                                    CourseCategoryItem(
                                        intent.getStringExtra("arg_category_name"),
                                        emptyList(),
                                        "",
                                        intent.getStringExtra("arg_category_id")
                                    ), context
                                )
                            }
                        }
                        "video_course_detail" -> {
                            if (intent.hasExtra("arg_course_id")) {
                                // The third argument is fixed to false for every deep-linked
                                // course.
                                CourseInfoActivity.start(
                                    intent.getStringExtra("arg_course_id")!!, context, false
                                )
                            }
                        }
                        "magtapp_mode_document",
                        "save_document",
                        "document_tab_feature",
                        "document_reading_mode_specs" -> {
                            // These four actions are passed through as feature names unchanged,
                            // while the two branches below map their action to a different feature
                            // name.
                            ThePdfActivity.startWithFeature(context, it)
                        }
                        "document_pdf_listening" -> {
                            // Maps to the same feature string that openAppTutorial uses for the
                            // "document_pdf_listening" id, so both entry points open the same
                            // mode.
                            ThePdfActivity.startWithFeature(context, "listening_feature")
                        }
                        "document_translation" -> {
                            ThePdfActivity.startWithFeature(context, "translation_feature")
                        }
                        "one_tap_visual_meaning_tutorial" -> {
                            // The boolean picks between the in-app and the other-app variant of
                            // the tips; the "_otherapp" action below passes false.
                            OneTapVisualMeaningTipsActivity.start(true, context)
                        }
                        "one_tap_visual_meaning_tutorial_otherapp" -> {
                            OneTapVisualMeaningTipsActivity.start(false, context)
                        }
                        "word_history" -> {
                            context.startActivity(Intent(context, ElriBex::class.java))
                        }
                        "short_video_home" -> {
                            // For a signed-in user with no stored short-video username, background
                            // work is queued to fill it in. Guests skip this step.
                            if (!AppPreferences.isGuestUser(context)) {
                                val currentUserName =
                                    AppPreferences.getString(
                                        "pref_user_short_video_username",
                                        "",
                                        context
                                    )
                                // Both null and empty count as missing, so an empty stored name
                                // also triggers the sync.
                                if (currentUserName.isNullOrEmpty()) {
                                    val workManager =
                                        WorkManager.getInstance(context)
                                    val workRequest =
                                        OneTimeWorkRequest.Builder(
                                            SyncShortVideoUserWorkManager::class.java
                                        ).build()
                                    // enqueue returns at once, so the screen below opens before
                                    // the sync finishes and may start without the username.
                                    workManager.enqueue(workRequest)
                                }
                            }
                            // Runs for guests too: a stored "interest saved" flag leads to the
                            // shorts home, otherwise to interest selection first. The flag
                            // defaults to false when unset.
                            val isShortVideoProfileSaved =
                                AppPreferences.getBoolean(
                                    "is_video_interest_saved",
                                    false,
                                    context
                                )
                            if (isShortVideoProfileSaved) {
                                context.startActivity(Intent(context, HomeMagShortsActivity::class.java))
                            } else {
                                context.startActivity(Intent(context, ShortVideoInterestActivity::class.java))
                            }
                        }
                        "short_video_category" -> {
                            if (intent.hasExtra("category_id")
                            ) {
                                // Only "category_id" is required; the fixed "from_hash_activity"
                                // extra tells the category screen how it was reached.
                                val categoryIntent = Intent(context, VideosByCategoryActivity::class.java)
                                categoryIntent.putExtra(
                                    "category_id",
                                    intent.getStringExtra("category_id")
                                )
                                categoryIntent.putExtra("from_hash_activity", "from_hash_activity")
                                context.startActivity(categoryIntent)
                            }
                        }
                        "short_video_user_profile" -> {
                            // With a user_id, that user's profile opens for anyone, guests
                            // included.
                            if (intent.hasExtra("user_id")) {
                                val profileIntent = Intent(context, MyShortsUserProfileActivity::class.java)
                                profileIntent.putExtra(
                                    "user_id",
                                    intent.getStringExtra("user_id")
                                )
                                context.startActivity(profileIntent)
                            } else {
                                // Without a user_id, the user's own profile opens only for a
                                // signed-in user who already has a stored short-video username;
                                // otherwise nothing starts.
                                if (!AppPreferences.isGuestUser(context)) {
                                    val currentUserName =
                                        AppPreferences.getString(
                                            "pref_user_short_video_username",
                                            "",
                                            context
                                        )
                                    if (!currentUserName.isNullOrEmpty()) {
                                        context.startActivity(Intent(context, MyShortsProfileActivity::class.java))
                                    }
                                }
                            }
                        }
                        "short_video_video_page" -> {
                            if (intent.hasExtra("video_id")) {
                                // The video id must be a String extra for the !! to succeed.
                                MyAllShortsVideosActivity.launch(
                                    intent.getStringExtra("video_id")!!,
                                    context
                                )
                            }
                        }
                        "short_video_hashtag" -> {
                            if (intent.hasExtra("hashtag_id")) {
                                // The hashtag page receives the id and a fixed "FROM_HOME_PROFILE"
                                // source marker.
                                val hashtagIntent = Intent(context, HashTagProfileActivity::class.java)
                                hashtagIntent.putExtra(
                                    "hashtag_id",
                                    intent.getStringExtra("hashtag_id")
                                )
                                hashtagIntent.putExtra(
                                    "from_activity",
                                    "FROM_HOME_PROFILE"
                                )
                                context.startActivity(hashtagIntent)
                            }
                        }
                        "short_video_local_tab" ->{
                            // Forwards the action string so the shorts home can pick its local tab
                            // itself.
                            HomeMagShortsActivity.startWithAction(it,context)
                        }
                        "short_hashtag" -> {
                            context.startActivity(Intent(context, HashtagShortsActivity::class.java))
                        }
                        "registration_page" -> {
                            context.startActivity(Intent(context, LauncherActivity::class.java))
                        }
                        "one_tap_visual_meaning_screen" -> {
                            // Uses the openVisualMeaning extension on Context with the keyword;
                            // the extra must be a String for the !! to succeed.
                            if (intent.hasExtra("search_keyword")) {
                                context.openVisualMeaning(
                                    intent.getStringExtra("search_keyword")!!
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Resolves a view intent for the link first. With exactly one handler it launches
         * directly. With zero or several, YouTube, Instagram and Google Maps links are aimed at
         * their own apps, and every other link, or a missing app, falls back to the in-app
         * browser.
         */
        fun openAppLink(appLink: String, context: Context) {
            val url: String = appLink
            val uri = Uri.parse(url)
            val launchBrowser = Intent(Intent.ACTION_VIEW, uri)
            // MATCH_DEFAULT_ONLY counts only activities that can accept an implicit view intent,
            // so the size is the number of real choices.
            val packagesInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                launchBrowser,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Exactly one handler means no chooser would appear, so it starts at once; this path
            // has no ActivityNotFoundException guard.
            if (packagesInfoList.size == 1) context.startActivity(
                launchBrowser
            ) else {
                // Zero handlers also reaches this branch; a package-targeted start then throws
                // ActivityNotFoundException and the catch opens the in-app browser.
                if (isYouTubeUrl(appLink)) {
                    // setPackage restricts the same view intent to that one app, so startActivity
                    // throws rather than falling to another handler.
                    launchBrowser.setPackage("com.google.android.youtube")
                    try {
                        context.startActivity(launchBrowser)
                    } catch (e: ActivityNotFoundException) {
                        openInBrowser(appLink,context)
                    }
                } else if (appLink.startsWith(
                        "https://www.instagram.com"
                    ) || appLink.startsWith("https://instagram.com")
                ) {
                    launchBrowser.setPackage("com.instagram.android")
                    try {
                        context.startActivity(launchBrowser)
                    } catch (e: ActivityNotFoundException) {
                        openInBrowser(appLink,context)
                    }
                } else if (appLink.startsWith("https://maps.google.com/")
                    || appLink.startsWith(
                        "https://www.google.com/maps"
                    ) || appLink.startsWith("https://google.com/maps")
                ) {
                    // The three prefixes cover the maps links the code recognises; a maps link
                    // with another host drops to the final browser fallback.
                    launchBrowser.setPackage("com.google.android.apps.maps")
                    try {
                        context.startActivity(launchBrowser)
                    } catch (e: ActivityNotFoundException) {
                        openInBrowser(appLink,context)
                    }
                } else {
                    // Any link not matched above opens in the in-app browser, even when several
                    // outside apps could handle it.
                    openInBrowser(appLink,context)
                }
            }
        }

        /**
         * Routes a tutorial by its id through a chain of exact string comparisons; an id that
         * matches none of them starts nothing.
         */
        fun openAppTutorial(appTutorial: AppTutorial, context: Context) {
            // These two ids map to the same feature strings as the matching handleIntentAction
            // actions.
            if (appTutorial.id == "document_pdf_listening") {
                ThePdfActivity.startWithFeature(context, "listening_feature")
            } else if (appTutorial.id == "document_translation") {
                ThePdfActivity.startWithFeature(
                    context, "translation_feature"
                )
            } else if (appTutorial.id == "adblocker") {
                // Dashboard tutorials all go through MainDashboardActivity, with the tutorial
                // passed as its ARG_ACTION extra.
                val intent = Intent(context, MainDashboardActivity::class.java)
                intent.putExtra(MainDashboardActivity.ARG_ACTION, "ad_blocker")
                context.startActivity(intent)
            } else if (appTutorial.id == "webpage_listening_reading_mode") {
                val intent = Intent(context, MainDashboardActivity::class.java)
                intent.putExtra(
                    MainDashboardActivity.ARG_ACTION,
                    "webpage_listening_reading_mode"
                )
                context.startActivity(intent)
            } else if (appTutorial.id == "one_tap_visual_meaning") {
                OneTapVisualMeaningTipsActivity.start(true, context)
            } else if (appTutorial.id == "one_tap_visual_meaning_otherapp") {
                OneTapVisualMeaningTipsActivity.start(false, context)
            } else if (appTutorial.id == "magtapp_mode_browser") {
                // The preference is set to false before the dashboard starts, so the stored value
                // is already reset when that screen reads it.
                AppPreferences.setBoolean(
                    "pref_key_mtapp_mode_tutorial_shown", false, context
                )
                val intent = Intent(context, MainDashboardActivity::class.java)
                intent.putExtra(
                    MainDashboardActivity.ARG_ACTION,
                    "magtapp_mode_browser"
                )
                context.startActivity(intent)
            }
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Only
         * a missing dialer is caught; other exceptions propagate.
         */
        fun dialNumber(context: Context, url: String) {
            try {
                // Create a dialer intent with the phone number
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                // The url keeps its "tel:" scheme, which is the form ACTION_DIAL expects in its
                // data.
                context.startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                // In case the dialer is not set up on your phone
                e.printStackTrace()
            }
        }

        /**
         * Returns true when the url matched a known scheme and its launch step ran; false for
         * null, an unknown form, or any exception during launch. The catch-all "://" test is last,
         * so each specific scheme must be listed above it.
         */
        fun handleUrlScheme(context: Context, url: String?): Boolean {
            try {
                when {
                    // ACTION_SENDTO with a mailto: URI limits the choice to email apps. Without a
                    // matching app startActivity throws, and the outer catch returns false.
                    url != null && url.startsWith("mailto:") -> {
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        context.startActivity(emailIntent)
                        return true
                    }

                    // A "market:" URI is viewed directly; a missing store app also ends in false
                    // through the outer catch.
                    url != null && url.startsWith("market:") -> {
                        val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(playStoreIntent)
                        return true
                    }

                    // These helpers catch a missing app themselves, so their branches return true
                    // even when nothing opened.
                    url != null && url.startsWith("tel:") -> {
                        dialNumber(context, url)
                        return true
                    }

                    url != null && url.startsWith("sms:") -> {
                        composeSms(context, url)
                        return true
                    }

                    url != null && url.startsWith("geo:") -> {
                        openGeoLocation(context, url)
                        return true
                    }

                    url != null && url.startsWith("fb://") -> {
                        openExternalUrl(context, url)
                        return true
                    }

                    url != null && url.startsWith("twitter://") -> {
                        openExternalUrl(context, url)
                        return true
                    }

                    url != null && url.startsWith("whatsapp://") -> {
                        openExternalUrl(context, url)
                        return true
                    }

                    url != null && (url.startsWith("intent://") || url.contains(
                        "://"
                    )) -> {
                        // Passes on startIntentUrl's own result: false only for an unparsable
                        // string, true otherwise.
                        return startIntentUrl(context, url)
                    }
                }
            } catch (_: Exception) {
            }
            // Reached for a null url, for strings with no known scheme and no "://", and after any
            // caught exception.
            return false
        }

        /**
         * Views a geo: URI as given; a missing map app is only logged, and handleUrlScheme still
         * returns true.
         */
        fun openGeoLocation(context: Context, url: String) {
            try {
                // Create a geo intent to open a map with the coordinates
                val geoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(geoIntent)
            } catch (e: ActivityNotFoundException) {
                // In case no map app is available
                e.printStackTrace()
            }
        }

        /**
         * ACTION_SENDTO with the sms: URI opens a messaging app with the recipient from the URI; a
         * missing app is only logged.
         */
        fun composeSms(context: Context, url: String) {
            try {
                // Create an SMS intent with the phone number and message
                val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                context.startActivity(smsIntent)
            } catch (e: ActivityNotFoundException) {
                // In case no messaging app is available
                e.printStackTrace()
            }
        }

        /**
         * Opens a URL in the associated external app (e.g., social media).
         *
         * @param context The context from where the app launch should be initiated.
         * @param url The external app URL (fb://, twitter://, whatsapp://, etc.).
         */
        fun openExternalUrl(context: Context, url: String): Boolean {
            // Returns false and shows a toast when no app takes the URI. handleUrlScheme ignores
            // this result and returns true.
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // The toast is the only notice the user gets, because the caller's return value
                // does not reflect the failure.
                context.showToastMessage("No app found to handle this URL.")
                false
            }
        }
    }
}
