/*
 * Builds a quick help screen from three paged sliders with indicators, a list of app tutorials and
 * several images, plus buttons for a guide, the basic app URL, support chat and settings. onCreate
 * must inflate the binding before the setup methods read it. When started with action
 * "app_tutorial", a Lighter overlay highlights the tutorial card after one second, and
 * tutorialLighter holds it so back can dismiss it first. Picking a tutorial records its id in
 * preferences, then opens it. Settings is started for result so a URL it returns reaches this
 * screen's caller.
 */
package com.quanetia.magtapp.ui.new_dashboard.quick_help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import adapter.BannerPagerAdapter
import adapter.IntroSliderAdapter
import adapter.WhatsNewSliderAdapter
import app.databinding.PagerIndicatorBinding2
import kv.ListUtils
import me.samlss.lighter.Lighter
import me.samlss.lighter.interfaces.OnLighterListener
import me.samlss.lighter.parameter.LighterParameter
import me.samlss.lighter.parameter.MarginOffset
import me.samlss.lighter.shape.RectShape
import support.SupportChat
import app.tutorial.AppTutorial
import app.tutorial.AppTutorialAdapter
import app.ixnora.AppTutorialManager
import app.util3.AppDirectories
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.util.ui.LighterHelper

class QuickHelp : AppCompatActivity(),
    AppTutorialAdapter.Companion.TutorialClickListener {
    private lateinit var binding: PagerIndicatorBinding2
    private lateinit var appTutorialAdapter: AppTutorialAdapter
    /**
     * Null until showAppTutorial runs; onBackPressed checks it so that back closes the overlay
     * before the activity.
     */
    private var tutorialLighter: Lighter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_help)

        setupToolbar()
        setupViewPagers()
        setupClickListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = "Quick Help"
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPagers() {
        // Whats new slider
        val whatsNewAdapter = WhatsNewSliderAdapter(this@QuickHelp).apply {
            binding.whatsNewPager?.adapter = this
            // offscreenPageLimit keeps that many pages on each side of the current one alive, here
            // 8, so swiping through the slides does not rebuild them.
            binding.whatsNewPager?.offscreenPageLimit = 8
        }

        binding.firstIndicator?.run {
            setViewPager(binding.whatsNewPager)
        }
        // Registering the indicator's observer makes it redraw its dots when the adapter's data
        // set changes, not only when the pager is first attached.
        whatsNewAdapter.registerDataSetObserver(binding.firstIndicator.dataSetObserver)


        // App tutorials
        appTutorialAdapter =
            AppTutorialAdapter(ListUtils.copyList(AppTutorialManager.getTutorialItems()), this)
        // The adapter gets its items from AppTutorialManager through ListUtils.copyList, and this
        // activity as the listener whose onTutorialSelected handles card taps.
        binding.tutorialList.adapter = appTutorialAdapter
        binding.scrollIndicator.attachToRecyclerView(binding.tutorialList)

        // Only an extra "action" equal to "app_tutorial" triggers the highlight; a missing extra
        // or any other value skips it.
        if (intent.hasExtra("action") && intent.getStringExtra("action") == "app_tutorial") {
            scheduleAppTutorial()
        }


        // Banner slider
        val bannerAdapter = BannerPagerAdapter(this@QuickHelp).apply {
            binding.bannerPager?.adapter = this
            binding.bannerPager?.offscreenPageLimit = 2
        }

        binding.bannerIndicator?.run {
            setViewPager(binding.bannerPager)
        }
        bannerAdapter.registerDataSetObserver(binding.bannerIndicator.dataSetObserver)

        // Intro slider
        val introAdapter = IntroSliderAdapter(this@QuickHelp).apply {
            binding.introPager.adapter = this
            binding.introPager.offscreenPageLimit = 4
        }

        binding.circleIndicator.run {
            setViewPager(binding.introPager)
        }
        introAdapter.registerDataSetObserver(binding.circleIndicator.dataSetObserver)

        // Load images
        Glide.with(this)
            .load("https://static-resources.example/android-images/App+Banne/translate_all_not_working_english.webp")
            .into(binding.translateEnImage)

        // Every image loads through Glide bound to this activity, so its requests follow the
        // activity's lifecycle; the two translate images and the one-tap image come from remote
        // URLs, the others from drawables.
        Glide.with(this)
            .load("https://static-resources.example/android-images/App+Banne/translate_all_not_working_hindi.webp")
            .into(binding.translateHiImage)

        Glide.with(this)
            .load(R.drawable.dalrevo_not_working)
            .into(binding.dalrevoImage)

        Glide.with(this)
            .load("https://static-resources.example/android-images/App+Banne/slide_9_one_tapp_not_working.png")
            .into(binding.oneTapImage)

        Glide.with(this)
            .load(R.drawable.about_magtapp)
            .into(binding.aboutImage)
    }

    private fun setupClickListeners() {
        binding.guideCard.setOnClickListener { openAppBrowserWithGuide(it) }
        binding.basicBrowserButton.setOnClickListener { openAppBasicBrowser(it) }
        binding.supportButton.setOnClickListener { openSupportChat(it) }
        binding.settingsButton.setOnClickListener { openSettings(it) }
    }

    private fun openAppBrowserWithGuide(view: View) {
        val intent = Intent(this, AppBasicBrowser::class.java)
        intent.apply {
            putExtra("args_url_app_basic_browser", AppDirectories.tutorialUrl)
            putExtra("args_url_app_basic_browser_st", true)
        }
        startActivity(intent)
    }

    private fun openAppBasicBrowser(view: View) {
        val intent = Intent(this, AppBasicBrowser::class.java)
        intent.apply {
            putExtra("args_url_app_basic_browser", AppDirectories.appBasicUrl())
            putExtra("args_url_app_basic_browser_st", true)
        }
        startActivity(intent)
    }

    private fun openSupportChat(view: View) {
        SupportChat.open(this)
    }

    private fun openSettings(view: View) {
        val intent = Intent(this, SettingsActivity::class.java)
        // Request code 3452 ties this launch to the check in onActivityResult; changing one
        // without the other means the returned URL is never passed on.
        startActivityForResult(intent, 3452)
    }


    override fun onBackPressed() {
        tutorialLighter?.let {
            // While the overlay is showing, back only dismisses it and returns early; a second
            // press then runs the normal back handling.
            if (it.isShowing) {
                it.dismiss()
                return
            }
        }
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass a URL returned by the settings screen back to the caller
        if (requestCode == 3452 && resultCode == Activity.RESULT_OK && data != null) {
            // Without the extra, no result is set and the screen stays open; other request codes
            // or result codes go to super.
            if (data.hasExtra("url_sent_by_activity")) {
                val url = data.getStringExtra("url_sent_by_activity")
                val returnIntent = Intent().apply {
                    putExtra("url_sent_by_activity", url)
                }
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun scheduleAppTutorial() {
        // Posting to the main looper with a 1000 ms delay runs showAppTutorial after onCreate has
        // returned and the screen is up.
        Handler(Looper.getMainLooper()).postDelayed({
            showAppTutorial()
        }, 1000)
    }

    private fun showAppTutorial() {
        try {
            // Stored before the chain so onBackPressed can find and dismiss the overlay; the
            // listener's empty callbacks react to nothing.
            tutorialLighter = Lighter.with(this)
            tutorialLighter
                ?.setOnLighterListener(object : OnLighterListener {
                    override fun onShow(index: Int) {
                    }

                    override fun onDismiss() {
                    }
                })
                ?.setBackgroundColor(0xB3000000.toInt())
                ?.addHighlight(
                    LighterParameter.Builder()
                        .setHighlightedViewId(R.id.cardAppTutorial)
                        .setTipLayoutId(R.layout.layout_tip_app_tutorial_quick_help)
                        .setLighterShape(RectShape(15f, 15f, 25f))
                        .setTipViewRelativeDirection(2)
                        .setTipViewDisplayAnimation(LighterHelper.scaleAnimation)
                        .setTipViewRelativeOffset(MarginOffset(20, 20, 0, 40))
                        .build()
                )
                ?.show()
        } catch (e: Exception) {
            // Any exception while building or showing the overlay is printed and swallowed, so the
            // screen keeps working without the highlight.
            e.printStackTrace()
        }
    }

    override fun onTutorialSelected(appTutorial: AppTutorial) {
        // Remember which tutorials were already shown
        val prefs = AppPreferences
        // The stored ids are a JSON array string, and the "[]" default makes a first run parse to
        // an empty list.
        val sharedDataArray =
            prefs.getString("app_tutorial_tips_show_done_data", "[]", this@QuickHelp)

        val sharedPrefTypeToken = object : TypeToken<List<String>>() {}.type
        // Gson builds an ArrayList for a List type token, which this cast relies on so that add
        // can be called.
        val array = Gson().fromJson(sharedDataArray, sharedPrefTypeToken) as ArrayList<String>

        // The contains check keeps ids unique: with ["a"] stored, selecting "b" saves ["a","b"],
        // while selecting "a" again writes nothing.
        if (!array.contains(appTutorial.id)) {
            array.add(appTutorial.id)

            prefs.setString("app_tutorial_tips_show_done_data", Gson().toJson(array), this)
        }
        // The tutorial opens on every selection, whether or not its id was already stored.
        DeepLinkHandler.openAppTutorial(appTutorial, this)
    }
}
