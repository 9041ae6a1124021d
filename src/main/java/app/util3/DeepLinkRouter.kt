/*
 * Builds home-screen shortcuts, stops the text-reading services and routes app deep links to
 * screens, all through stateless methods on the Router companion. Shortcut methods pin through
 * ShortcutManager on newer platform levels and fall back to the launcher INSTALL_SHORTCUT
 * broadcast on older ones. handleDeepLink either starts the class named in an activity query
 * parameter or reads the first query key and value, then picks a screen from a fixed chain of
 * keys. Short-video keys hand the whole link to HomeMagShortsActivity.openFromDeepLink, while
 * openShortVideoLink and openShortVideo open short-video screens directly. Failures are caught and
 * printed rather than thrown.
 */
package app.util3

import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import helpers.isServiceRunning
import app.helpers.openWordMeaning
import app.helpers.showToastMessage
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.internal.services.PdfReadingService
import com.quanetia.magtapp.internal.services.WebPageReadingService
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.games.game_into.GameIntroActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.idioms.IdiomsActivity
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport
import com.quanetia.magtapp.ui.new_dashboard.courses.CourseActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HashTagProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.HomeMagShortsActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyAllShortsVideosActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.MyShortsUserProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.ShortsAudioProfileActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.VideosByCategoryActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.notification_moengage.MoengageNotificationActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslateNewActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import java.net.URL

class DeepLinkRouter {
    companion object Router {

        /**
         * Pins a shortcut that starts destination with uri as its data, and builds its id from
         * name, so two calls with the same name share one id. Above API level 25 the request goes
         * through ShortcutManager and does nothing when the launcher cannot pin. At level 25 and
         * below, the legacy broadcast is sent with duplicate set to false.
         */
        fun addUriShortcut(context: Context, uri: Uri, name: String, destination: Class<out Activity>, iconId: Int) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                if (shortcutManager!!.isRequestPinShortcutSupported) {
                    val i = Intent(context.applicationContext, destination)
                    i.data = uri
                    i.action = Intent.ACTION_MAIN
                    val shortcutId = "file-shortcut-$name"
                    val pinShortcutInfo =
                        ShortcutInfo.Builder(context, shortcutId).setIcon(Icon.createWithResource(context, iconId)).setIntent(i).setShortLabel(name).build()

                    val pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo)
                    // The broadcast PendingIntent wraps the result intent from
                    // createShortcutResultIntent, with request code 0 and no flags. Its sender is
                    // the callback that requestPinShortcut fires once the pin succeeds.
                    val successCallback: PendingIntent = PendingIntent.getBroadcast(context, /* request code */ 0, pinnedShortcutCallbackIntent, /* flags */ 0)
                    shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.intentSender)
                }
            } else {
                val shortcutIntent = Intent(context.applicationContext, destination)
                shortcutIntent.data = uri
                shortcutIntent.action = Intent.ACTION_MAIN
                val addIntent = Intent()
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
                // On this path the icon is a resource reference, while the pinned path wraps the
                // same iconId with Icon.createWithResource.
                val icon = Intent.ShortcutIconResource.fromContext(context, iconId)
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon)
                addIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
                addIntent.putExtra("duplicate", false)
                context.sendBroadcast(addIntent)

            }
        }

        /**
         * Add Browser Shortcut to android home-screen
         *
         * @param context the context
         */
        fun addBrowserShortcut(context: Context) {
            // Any exception while decoding the icon or building the request ends in the catch
            // below, which shows the failure toast.
            try {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_browser_logo_external)
                val launcherIntent = Intent(context, MainDashboardActivity::class.java)

                launcherIntent.action = Intent.ACTION_VIEW

                // Below API 26 the legacy broadcast is used, and the success toast is shown
                // without any answer from the launcher.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                    val shortcutIntent = Intent()
                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent)
                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Web Browser")
                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap)
                    shortcutIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
                    context.sendBroadcast(shortcutIntent)

                    showToastMessage(context, "Browser Shortcut Added to Home Screen.")
                } else {

                    val shortcutManager = context.getSystemService(ShortcutManager::class.java)

                    if (shortcutManager!!.isRequestPinShortcutSupported) {

                        // A fixed id means repeated requests target the same pinned shortcut
                        // rather than adding another id.
                        val pinShortcutInfo = ShortcutInfo.Builder(context, "magtapp-web-browser-shortcut")
                            .setIntent(launcherIntent)
                            .setIcon(Icon.createWithBitmap(bitmap))
                            .setShortLabel("Web Browser")
                            .build()

                        shortcutManager.requestPinShortcut(pinShortcutInfo, null)
                        // The toast is shown as soon as the pin is requested, whether or not the
                        // pin is then accepted.
                        showToastMessage(context, "Browser Shortcut Added to Home Screen.")
                    } else {
                        showToastMessage(context, "Failed to add Browser Shortcut to HomeScreen.")
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastMessage(context, "Failed to add Browser Shortcut to HomeScreen.")
            }
        }

        /**
         * Add Web Page Shortcut to android home-screen
         *
         * @param activity the activity
         */
        fun addPageShortcut(activity: Activity, url: String, title: String, favicon: Bitmap) {
            try {
                // The shortcut opens url through ACTION_VIEW with no target class, so the system
                // picks the handling app when it is tapped.
                val launcherIntent = Intent(Intent.ACTION_VIEW)
                launcherIntent.data = Uri.parse(url)

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                    val shortcutIntent = Intent()
                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent)
                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title)
                    shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, favicon)
                    shortcutIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
                    activity.sendBroadcast(shortcutIntent)

                    showToastMessage(activity, "Page Added to Home Screen.")
                } else {

                    val shortcutManager = activity.getSystemService(ShortcutManager::class.java)

                    if (shortcutManager!!.isRequestPinShortcutSupported) {

                        // Deriving the id from url.hashCode() makes re-adding the same URL reuse
                        // one shortcut id, while different pages normally get different ids.
                        val id = "browser-shortcut-" + url.hashCode()

                        val pinShortcutInfo = ShortcutInfo.Builder(activity, id)
                            .setIntent(launcherIntent)
                            .setIcon(Icon.createWithBitmap(favicon))
                            .setShortLabel(title)
                            .build()

                        shortcutManager.requestPinShortcut(pinShortcutInfo, null)

                        showToastMessage(activity, "Page Added to Home Screen.")
                    } else {
                        showToastMessage(activity, "Failed to add page to Home Screen.")
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToastMessage(activity, "Failed to add page to Home Screen.")
            }
        }

        /** The PDF reader's reading mode goes on as its voice box starts reading. */
        fun enableReadingMode(context: Context) {
            ThePdfActivity.enableReadingMode()
        }

        /**
         * Sends the stop action only when the service is running, since startService on a stopped
         * service would create it just to deliver the stop.
         */
        fun stopPdfService(context: Context) {
            if (isServiceRunning(context, PdfReadingService::class.java)) {
                val stopIntent = Intent(context, PdfReadingService::class.java)
                stopIntent.action = "ACTION_STOP_SERVICE"
                context.startService(stopIntent)
            }
        }

        /**
         * Each service gets its own stop action string, which must match the action that service
         * checks when the intent reaches it. The web page service is stopped first, then the PDF
         * one.
         */
        fun stopReadingServices(context: Context) {
            if (isServiceRunning(context, WebPageReadingService::class.java)) {
                val stopIntent = Intent(context, WebPageReadingService::class.java)
                stopIntent.action = "webpage_action_stop_service"
                context.startService(stopIntent)
            }

            if (isServiceRunning(context, PdfReadingService::class.java)) {
                val stopIntent = Intent(context, PdfReadingService::class.java)
                stopIntent.action = "ACTION_STOP_SERVICE"
                context.startService(stopIntent)
            }
        }

        fun handleDeepLink(urlSent: String, context: AppCompatActivity) {
            try {
                val url = URL(urlSent.replace("mtapp://", "https://"))

                val activityName = Uri.parse(urlSent).getQueryParameter("activity")
                if (!activityName.isNullOrEmpty()) {
                    try {
                        // The activity value must be a fully qualified class name. It is started
                        // for a result with request code 7896, and a name that does not resolve
                        // opens nothing.
                        val cls = Class.forName(activityName)
                        val intent = Intent(context, cls)
                        context.startActivityForResult(intent, 7896)
                    } catch (ex: ClassNotFoundException) {
                        // unknown activity name: nothing is opened
                    }

                } else {
                    val query = url.query
                    val list = query.split("=", limit = 2)
                    if (list[0] == "open_notification") {
                        context.startActivity(Intent(context, MoengageNotificationActivity::class.java))
                    } else if (list[0] == "word") {
                        openWordMeaning(context, list[1])
                    } else if (list[0] == "news") {

                        // The value becomes the intent's data for MainDashboardActivity to read;
                        // it is not opened here.
                        val actionTextData = list[1]
                        val intentAction = Intent(context, MainDashboardActivity::class.java)
                        intentAction.data = Uri.parse(actionTextData)
                        context.startActivity(intentAction)

                    } else if (list[0] == "url") {
                        AppBasicBrowser.start(context, list[1])
                    } else if (list[0] == "open_book") {
                        DalreVoBookNewActivity.ActionTextClickListener.launch(list[1], context)
                    } else if (list[0] == "open_book_category") {
                        // The value must hold two comma-separated parts, passed as CatItem's first
                        // and fourth arguments: 12,Science gives CatItem("12", null, null,
                        // "Science"). With no comma, list1[1] throws and the outer catch swallows
                        // it.
                        val list1 = list[1].split(",")
                        DalreVoOnlineCategoryNewActivity.launch(CatItem(list1[0], null, null, list1[1]), context)
                    } else if (list[0] == "open_book_sub_category") {
                        val list1 = list[1].split(",")
                        DalreVoOnlineSubCategoryNewActivity.launcher.launch(CatItem(list1[0], null, null, list1[1]), context)
                    } else if (list[0] == "lanvara") {
                        context.startActivity(Intent(context, DalreVoActivity::class.java))
                    } else if (list[0] == "magbot") {
                        context.startActivity(Intent(context, ChatBotActivity::class.java))
                    } else if (list[0] == "create_account") {
                        context.startActivity(Intent(context, LauncherActivity::class.java))
                    } else if (list[0] == "language_select") {
                        context.startActivity(Intent(context, SelectLanguageActivity::class.java))
                    } else if (list[0] == "language_select_foreign") {
                        val intent = Intent(context, SelectLanguageActivity::class.java)
                        // Setting arg_is_nations to false is the only difference from the
                        // language_select key.
                        intent.putExtra("arg_is_nations", false)
                        context.startActivity(intent)
                    } else if (list[0] == "open_idioms") {
                        context.startActivity(Intent(context, IdiomsActivity::class.java))
                    } else if (list[0] == "learn_how_to") {
                        val intent = Intent(context, AppBasicBrowser::class.java)
                        // The address comes from AppDirectories.tutorialUrl rather than from the
                        // link, so the link's value is ignored.
                        intent.putExtra("args_url_app_basic_browser", AppDirectories.tutorialUrl)
                        intent.putExtra("args_url_app_basic_browser_st", true)
                        context.startActivity(intent)
                    } else if (list[0] == "magtapp_video_course") {
                        context.startActivity(Intent(context, CourseHomeActivity::class.java))
                    } else if (list[0] == "dalrevo_online_books") {
                        context.startActivity(Intent(context, DalreVoOnlineNewActivity::class.java))
                    } else if (list[0] == "magtapp_translate_all") {
                        context.startActivity(Intent(context, TranslateAllActivity::class.java))
                    } else if (list[0] == "quick_help") {
                        context.startActivity(Intent(context, HelpAndSupport::class.java))
                    } else if (list[0] == "setting") {
                        context.startActivity(Intent(context, SettingsActivity::class.java))
                    } else if (list[0] == "open_short_video_profile") {
                        // Every short-video key passes the whole original link rather than
                        // list[1], so openFromDeepLink receives the full link.
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "open_short_video_profile_username") {
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "open_short_video_video") {
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "open_short_video_video_comments") {
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "open_short_video_hashtag") {
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "open_short_video_music") {
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "open_short_video_category") {
                        HomeMagShortsActivity.openFromDeepLink(urlSent, context)
                    } else if (list[0] == "shorts_home") {
                        context.startActivity(Intent(context, HomeMagShortsActivity::class.java))
                    } else if (list[0] == "course_home") {
                        context.startActivity(Intent(context, CourseHomeActivity::class.java))
                    } else if (list[0] == "game_home") {
                        context.startActivity(Intent(context, GameIntroActivity::class.java))
                    } else if (list[0] == "translation_home") {
                        context.startActivity(Intent(context, TranslateNewActivity::class.java))
                    } else if (list[0] == "online_books_home") {
                        // Two keys each lead to CourseHomeActivity, and two to
                        // DalreVoOnlineNewActivity. An unknown key falls through the whole chain
                        // and opens nothing.
                        context.startActivity(Intent(context, DalreVoOnlineNewActivity::class.java))
                    }
                }
            } catch (e: Exception) {
                // Any failure, from a malformed link to a missing value, is printed, and the call
                // returns without opening a screen.
                e.printStackTrace()
            }
        }

        /**
         * Unlike openShortVideoLink, type and id arrive already split, and only the profile,
         * username and video types are handled; any other type does nothing.
         */
        fun openShortVideo(type: String, id: String, context: Context) {
            try {
                when (type) {
                    "open_short_video_profile" -> {
                        MyShortsUserProfileActivity.openProfile(id, context)
                    }
                    "open_short_video_profile_username" -> {
                        MyShortsUserProfileActivity.openProfileByUsername(id, context)
                    }
                    "open_short_video_video" -> {

                        val sortsVideoId = id
                        MyAllShortsVideosActivity.launch(sortsVideoId, context)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Parses the same link format as handleDeepLink, splitting the query at its first equals
         * sign, but opens each short-video screen directly with the value instead of going through
         * HomeMagShortsActivity.
         */
        fun openShortVideoLink(urlSent: String, context: Context) {
            try {
                val url = URL(urlSent.replace("mtapp://", "https://"))

                val query = url.query
                // As in handleDeepLink, a missing query or a missing value throws and is swallowed
                // by the catch below.
                val list = query.split("=", limit = 2)

                if (list[0] == "url") {
                    AppBasicBrowser.start(context, list[1])
                } else if (list[0] == "open_short_video_profile") {
                    MyShortsUserProfileActivity.openProfile(list[1], context)
                } else if (list[0] == "open_short_video_profile_username") {
                    MyShortsUserProfileActivity.openProfileByUsername(list[1], context)
                } else if (list[0] == "open_short_video_video") {
                    MyAllShortsVideosActivity.launch(list[1], context)
                } else if (list[0] == "open_short_video_video_comments") {
                    // The comments key opens the same video screen as open_short_video_video, with
                    // true as the extra argument to launch.
                    MyAllShortsVideosActivity.launch(list[1], context, true)
                } else if (list[0] == "open_short_video_hashtag") {
                    HashTagProfileActivity.launch(list[1], context)
                } else if (list[0] == "open_short_video_music") {
                    ShortsAudioProfileActivity.launch(list[1], context)
                } else if (list[0] == "open_short_video_category") {
                    VideosByCategoryActivity.launch(list[1], context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
