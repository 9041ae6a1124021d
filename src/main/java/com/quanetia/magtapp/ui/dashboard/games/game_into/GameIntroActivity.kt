/*
 * Builds a games hub screen: a header banner that opens the word game once enough words remain, a
 * category list filled from an ads-helper LiveData, a row of recently played games read from
 * AppPreferences, and an auto-scrolling slider of web banners. onCreate sets the binding first,
 * because setupHeader and initViews both write to its views. initViews creates recentGamesAdapter,
 * and onResume later refills that same adapter from preferences. A game tap needs a network
 * connection, records the game, then opens GamePlayer, while category and ad taps go to other
 * screens.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_into

import adapter.SliderPagerAdapter
import app.ixnora.AdsHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import com.quanetia.magtapp.data.db.model.GameModel
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import com.quanetia.magtapp.ui.dashboard.games.GamePlayer
import com.quanetia.magtapp.ui.dashboard.games.word_game.WordGameActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.databinding.BannerHeaderBinding2 as ActivityGameIntroBinding
import app.home.adapters.CategoryAdapter
import app.home.adapters.GameHorizontalAdapter
import app.helpers.isNetworkConnected
import helpers.show
import app.helpers.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.docs.dialog.ToastHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import ads.AdsProvider
import app.ads.VeVeDomainAd as VeVeAd

/**
 * Passes itself as the listener to both CategoryAdapter and GameHorizontalAdapter, so the three
 * click overrides below receive taps from those lists.
 */
class GameIntroActivity : BaseActivity(), KodeinAware, CategoryAdapter.CategoryListener {
    override val kodein by closestKodein()
    /**
     * Resolved lazily through Kodein on first access, so it is first looked up inside the
     * background coroutine in checkAndLoadGames.
     */
    private val wordObjectDao: WordObjectDao by instance()
    private val adsProvider: AdsProvider by instance()


    private lateinit var binding: ActivityGameIntroBinding
    private lateinit var adapter: CategoryAdapter
    private lateinit var recentGamesAdapter: GameHorizontalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_intro)
        setupHeader()
        initViews()

        // Track game home screen visit
        MagtappApplication.logEvent("game_home_screen", null)
    }

    override fun onResume() {
        super.onResume()
        // Refresh recent games when returning to this screen
        if (::recentGamesAdapter.isInitialized) {
            val recentGames = AppPreferences.getPlayedGames(this)
            recentGamesAdapter.replaceGames(recentGames)

            // Update visibility
            if (recentGames.isNotEmpty()) {
                binding.tvCategoryName.show()
                binding.rvRecentGames.show()
            }
        }
    }

    private fun setupHeader() {
        binding.backgroundImage.setOnClickListener {
            finish()
        }

        Glide
            .with(this)
            .load("https://resources.example/android-images/App+Banne/Game.png")
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(binding.bannerImage)
        binding.bannerImage.setOnClickListener {
            checkAndLoadGames()
        }

    }

    private fun checkAndLoadGames() {
        // The DAO query runs off the main thread. The count is then passed back to
        // Dispatchers.Main, because starting an activity or showing a toast touches the UI.
        launch(Dispatchers.Default) {
            wordObjectDao.getWordsLeft()
                .let { wordCount ->
                    withContext(Dispatchers.Main) {
                        // Ten is the threshold. For example, with 7 words left the game does not
                        // start and the toast receives 3, the number still missing.
                        if (wordCount >= 10) {
                            startActivity(Intent(this@GameIntroActivity, WordGameActivity::class.java))
                        } else {
                            ToastHelper.show(
                                this@GameIntroActivity, 10 - wordCount
                            )
                        }
                    }
                }
        }
    }

    private fun initViews() {
        adapter = CategoryAdapter(this, ArrayList())
        binding.headerInclude.rvCategories.adapter = adapter
        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
        // Each emission replaces the whole category list.
        AdsHelper.getCategoryGames(this, adsProvider)
            .observe(this) {
                Log.d("Ads", it.toString())
                adapter.replaceItems(it)
            }
        setupRecentGames()
        setupBanner()
    }

    private fun setupBanner() {
        val sliderItems = mutableListOf(
            NewFeedSliderItem(
                "https://cdn.example/images/games/play_online_1.webp",
                "https://games.example/?utm_source=app&utm_medium=app",
                "", "banner_play_quiz"),
            NewFeedSliderItem(
                "https://cdn.example/images/games/play_online_2.webp",
                "https://games.example/?utm_source=app&utm_medium=app",
                "", "banner_play_quiz"),
            NewFeedSliderItem(
                "https://cdn.example/images/games/play_online_3.webp",
                "https://games.example/?utm_source=app&utm_medium=app",
                "", "banner_play_quiz")
        )
        val sliderAdapter = SliderPagerAdapter(this, sliderItems, object :
            SliderPagerAdapter.SliderItemListener {
            override fun onItemClick(sliderItem: NewFeedSliderItem) {
                AppBasicBrowser.start(this@GameIntroActivity, sliderItem.actionUrl)
            }
        })
        binding.bannerPager.setAdapter(sliderAdapter)
        // With the limit equal to the item count, all three pages stay in memory, and auto-scroll
        // does not rebuild them.
        binding.bannerPager.offscreenPageLimit = sliderItems.size
        binding.pageIndicator.setViewPager(binding.bannerPager)
        // Lets the indicator redraw its dots if the adapter's data set changes.
        sliderAdapter.registerDataSetObserver(binding.pageIndicator.dataSetObserver)
        binding.bannerPager.startAutoScroll(4000)

    }

    private fun setupRecentGames() {
        val recentGames = AppPreferences.getPlayedGames(this)
        recentGamesAdapter = GameHorizontalAdapter(recentGames, this)
        binding.rvRecentGames.adapter = recentGamesAdapter

        if (recentGames.isNotEmpty()) {
            binding.tvCategoryName.show()
            binding.rvRecentGames.show()
        }
    }

    override fun onCategoryClicked(category: String) {
        GameCategoryActivity.start(this@GameIntroActivity, category)

    }

    /**
     * Forwards the ad's url as intent data to the dashboard. The boolean extra is for that
     * activity to read.
     */
    override fun onVeVeAdClicked(ad: VeVeAd) {
        val intent = Intent(this@GameIntroActivity, MainDashboardActivity::class.java)
        intent.data = Uri.parse(ad.url)
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }

    override fun onGameClicked(game: GameModel) {
        // The game is recorded and counted only when online, so a tap made while offline leaves
        // the recent list unchanged.
        if (isNetworkConnected(this)) {
            // Save to recent games
            AppPreferences.recordPlayedGame(game, this)


            MagtappApplication.putInt("games_played")

            // These extra keys must match the ones GamePlayer reads for the game's name and url.
            val intent = Intent(this, GamePlayer::class.java)
            intent.putExtra("arg_game_name_game_player", game.name)
            intent.putExtra("arg_game_url_game_player", game.url)
            startActivity(intent)
        } else {
            showToastMessage(this, "You need internet access to play this game.")
        }
    }

}
