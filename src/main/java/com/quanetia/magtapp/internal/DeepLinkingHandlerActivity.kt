package com.quanetia.magtapp.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseSubCategoryActivity
import com.quanetia.magtapp.ui.new_dashboard.idioms.IdiomsActivity
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.translate_all.TranslateAllActivity
import helpers.isGuestUser
import helpers.openMeaningActivity
import java.net.URL
import app.util3.AppDirectories
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport

class DeepLinkingHandlerActivity : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notificationUri = intent.dataString

        // dataString is tried first and intent.data is the fallback; when both are absent the
        // string is empty and the blank check below skips all handling.
        val uriStringValue = notificationUri ?: (intent.data?.toString() ?: "")

        if (!uriStringValue.isBlank()) {

            // The click is logged before parsing, so links that later fail or match no key are
            // still counted.
            MagtappApplication.logEvent("mt_in_app_notification_clicked", null)

            try {
                val url = URL(uriStringValue.replace("mtapp://", "https://"))
                val values = url.query.split("=", limit = 2)
                // Keys with no matching branch start nothing and fall through to finish().
                when {
                    values[0] == "word" -> {
                        this.openMeaningActivity(values[1])
                    }

                    values[0] == "news" -> {
                        val uri = values[1]
                        val intent = Intent(this, MainDashboardActivity::class.java)
                        // The value goes to MainDashboardActivity as intent data rather than as an
                        // extra.
                        intent.data = Uri.parse(uri)
                        startActivity(intent)
                    }

                    values[0] == "open_book" -> {
                        val bookId = values[1]
                        DalreVoBookNewActivity.launch(bookId, this)
                    }

                    values[0] == "open_book_category" -> {
                        // Expects at least two comma-separated parts, used as the first and fourth
                        // CatItem arguments; with only one part, category[1] throws and the catch
                        // finishes the activity.
                        val category = values[1].split(",")
                        DalreVoOnlineCategoryNewActivity.launch(
                            CatItem(
                                category[0],
                                null,
                                null,
                                category[1]
                            ), this
                        )
                    }

                    values[0] == "open_book_sub_category" -> {
                        val category = values[1].split(",")
                        DalreVoOnlineSubCategoryNewActivity.launch(
                            CatItem(
                                category[0],
                                null,
                                null,
                                category[1]
                            ), this
                        )
                    }

                    values[0] == "open_course" -> {
                        val category = values[1].split(",")
                        // Continuing the example, category is ["42", "true"] and the third
                        // argument is true; String.toBoolean returns true only for "true" in any
                        // letter case, so any other text gives false.
                        CourseInfoActivity.launch(category[0], this, category[1].toBoolean())
                    }

                    values[0] == "open_course_category" -> {
                        // Uses the same two-part layout as the book category branches, built into
                        // a CourseCategoryItem.
                        val category = values[1].split(",")
                        CourseCategoryActivity.launch(
                            CourseCategoryItem(
                                category[0],
                                null,
                                null,
                                category[1]
                            ), this
                        )
                    }

                    values[0] == "open_course_sub_category" -> {
                        val category = values[1].split(",")
                        CourseSubCategoryActivity.launch(
                            CourseCategoryItem(
                                category[0],
                                null,
                                null,
                                category[1]
                            ), this
                        )
                    }

                    values[0] == "lanvara" -> {
                        val intent = Intent(this, DalreVoActivity::class.java)
                        startActivity(intent)
                    }

                    values[0] == "magbot" -> {
                        val intent = Intent(this, ChatBotActivity::class.java)
                        startActivity(intent)
                    }

                    values[0] == "create_account" -> {
                        // A non-guest user gets no screen here, only the finish() below.
                        if (this.isGuestUser()) {
                            this.startActivity(
                                Intent(
                                    this,
                                    LauncherActivity::class.java
                                )
                            )
                        }
                    }

                    values[0] == "language_select" -> {
                        val intent = Intent(this, SelectLanguageActivity::class.java)
                        startActivity(intent)
                    }

                    values[0] == "language_select_foreign" -> {
                        val intent = Intent(this, SelectLanguageActivity::class.java)
                        // Unlike language_select, this branch passes arg_is_nations as false.
                        intent.putExtra("arg_is_nations", false)
                        startActivity(intent)
                    }

                    values[0] == "open_idioms" -> {
                        val intent = Intent(this, IdiomsActivity::class.java)
                        startActivity(intent)
                    }
                    values[0] == "learn_how_to" -> {
                        val intent = Intent(this, AppBasicBrowser::class.java)
                        // Opens the in-app browser on AppDirectories.tutorialUrl with the
                        // args_url_app_basic_browser_st flag set.
                        intent.putExtra(
                            "args_url_app_basic_browser",
                            AppDirectories.tutorialUrl
                        )
                        intent.putExtra("args_url_app_basic_browser_st", true)
                        startActivity(intent)
                    }
                    values[0] == "magtapp_video_course" -> {
                        val intent = Intent(this, CourseHomeActivity::class.java)
                        startActivity(intent)
                    }
                    values[0] == "dalrevo_online_books" -> {
                        val intent = Intent(this, DalreVoOnlineNewActivity::class.java)
                        startActivity(intent)
                    }

                    values[0] == "magtapp_translate_all" -> {
                        val intent = Intent(this, TranslateAllActivity::class.java)
                        startActivity(intent)
                    }

                    values[0] == "quick_help" -> {
                        val intent = Intent(this, HelpAndSupport::class.java)
                        startActivity(intent)
                    }

                    values[0] == "setting" -> {
                        val intent = Intent(this, SettingsActivity::class.java)
                        startActivity(intent)
                    }

                    values[0] == "external_url" -> {
                        // Dispatches by part count: three or more parts pass the third as a
                        // Boolean, two pass two strings, and one passes only the first. Example:
                        // "x,y" gives two parts and the two-argument launch. Parts after the third
                        // are ignored.
                        val category = values[1].split(",")
                        if (category.size > 2) {
                            AppBasicBrowser.launch(
                                this,
                                category[0],
                                category[1],
                                category[2].toBoolean()
                            )
                        } else {
                            if (category.size > 1) {
                                AppBasicBrowser.launch(this, category[0], category[1])
                            } else {
                                AppBasicBrowser.launch(this, category[0])
                            }
                        }
                    }
                }
                // Finishing right after starting the target keeps this activity out of the back
                // stack.
                finish()
            } catch (e: Exception) {
                // Errors are only printed, so the user sees no message before the activity closes.
                e.printStackTrace()
                finish()
            }
        }
    }

}
