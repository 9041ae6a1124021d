/*
 * Lists the games of one category, named by an intent extra, and reacts to taps from that list.
 * start builds the launching intent, and onCreate binds the header and fills the adapter. The
 * listener callbacks either open a game in GamePlayer, open an ad's url in the dashboard, or do
 * nothing.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_into

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarRecyclerBinding2
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import app.home.adapters.CategoryAdapter
import app.home.adapters.GameAdapter
import app.ixnora.AdsHelper
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.GameModel
import com.quanetia.magtapp.ui.dashboard.games.GamePlayer
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.ads.VeVeDomainAd
import app.base.BaseActivity

class GameCategoryActivity : BaseActivity(), CategoryAdapter.CategoryListener {
    /**
     * Click handler for the header logo that closes this activity, so the logo acts as a back
     * button.
     */
    private class BackButtonListener constructor(view: View,activity: GameCategoryActivity): View.OnClickListener{
        private val view: View = view
        private val activity: GameCategoryActivity = activity

       
        override fun onClick(v: View?) {
            activity.finish()
        }

    }

    companion object {
        /**
         * Stores the category under the key onCreate reads; callers that skip this key get the
         * Action category.
         */
        fun start(context: Context, name: String) {
            val starter = Intent(context, GameCategoryActivity::class.java)
                .putExtra("arg_game_category", name)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: AppBarRecyclerBinding2
    private lateinit var adapter: GameAdapter


    private fun populateGameList(category: String) {
        // Games for the category come from AdsHelper, and each call builds a new adapter that
        // receives this activity and replaces any earlier one on the list.
        val games = AdsHelper.getGamesForCategory(this, category)
        adapter = GameAdapter(games, this)
        binding.itemList.setAdapter(adapter)

    }

    private fun bindHeader(category: String) {
        binding.logoImage.setOnClickListener(BackButtonListener(binding.logoImage,this))
        // For example, the category Puzzle gives the title Puzzle Games.
        binding.titleText.text = "$category Games"
    }

    override fun onVeVeAdClicked(ad: VeVeDomainAd) {

        // The ad's url becomes the data of an intent to MainDashboardActivity, with NO_QUERY_EXIT
        // set to true.
        val i = Intent(this, MainDashboardActivity::class.java)
        i.data = Uri.parse(ad.url)
        i.putExtra("NO_QUERY_EXIT", true)
        startActivity(i)


    }

    override fun onGameClicked(game: GameModel) {
       // Offline, a tap only shows a toast. Online, the game is recorded as played and counted,
       // then GamePlayer opens with the name and URL under the keys it reads.
       if (isNetworkConnected(this)) {
           AppPreferences.recordPlayedGame(game, this)
           MagtappApplication.trackEvent("games_played")
           val intent = Intent(this, GamePlayer::class.java)
           intent.putExtra("arg_game_name_game_player", game.name)
           intent.putExtra("arg_game_url_game_player", game.url)
           startActivity(intent)
       } else {
           showToastMessage(this, "You need internet access to play this game.")
       }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_category)
        // A missing extra falls back to Action, so the header and list always have a category.
        val category = intent.getStringExtra("arg_game_category") ?: "Action"
        bindHeader(category)
        populateGameList(category)
        // Logged once per creation, so a recreated activity logs the screen again.
        MagtappApplication.logEvent("game_category_screen", null)
    }

    override fun onCategoryClicked(category: String) {

    }
}
