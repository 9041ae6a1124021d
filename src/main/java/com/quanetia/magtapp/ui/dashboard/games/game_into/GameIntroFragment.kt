/*
 * Shows a two-column grid of games: a built-in word game first, then any games listed in a remote
 * config JSON string. onCreateView inflates the layout, logs the screen view, starts a remote
 * config fetch and builds the grid once straight away from the currently active values; a
 * successful fetch rebuilds it. Taps come back through onGameClick. The built-in game opens only
 * when the word DAO reports at least ten words left; any other game starts the GamePlayer activity
 * with its name and url, but only while the network is connected.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_into

import adapter.GameAdapter as GamesAdapter
import adapter.GameAdapter.GameClickListener as OnGameClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.GuidelineBinding
import app.helpers.isNetworkConnected
import app.helpers.logFragmentMessage
import app.helpers.navigateTo
import helpers.navigateUp
import app.helpers.showToastMessage
import app.docs.dialog.ToastHelper
import app.ui.base.CoroutineFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import com.quanetia.magtapp.data.db.model.Game
import com.quanetia.magtapp.ui.dashboard.games.GamePlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.nav.gameintro.GameIntroNavigation
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class GameIntroFragment : CoroutineFragment(), KodeinAware, OnGameClickListener {

    override val kodein by closestKodein()
    private val wordObjectDao by instance<WordObjectDao>()

    private lateinit var binding: GuidelineBinding

    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Resolved once, on first access. It falls back to "hindi" when no activity is attached or
     * when the preference has never been saved.
     */
    private val language by lazy {
        if (activity != null) {
            activity?.run {
                getSharedPreferences(
                    packageName, Context.MODE_PRIVATE
                )
            }
                ?.getString(
                    "user_default_language_mtapp", "hindi"
                )
        } else {
            "hindi"
        }
    }

    private fun checkAndLoadGames() {
        // The DAO query runs on a background dispatcher, and the result is handled back on Main
        // because navigation and toasts must run on the UI thread.
        launch(Dispatchers.Default) {
            val wordsLeft = wordObjectDao.getWordsLeft()
            withContext(Dispatchers.Main) {
                // Ten words unlock the game. For example, 7 words left fails the check, so the
                // toast is shown with 10 - 7 = 3.
                if (wordsLeft >= 10) {
                    navigateTo(GameIntroNavigation.wordGameAction())
                } else {
                    // Tell the user how many more words are needed to unlock the game
                    ToastHelper.show(context!!, 10 - wordsLeft)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener {
            navigateUp()
        }
    }

    private fun trackScreenView() {
        // Analytics failures are caught and only printed, so the screen still opens. This includes
        // the exception from context!! when the fragment is detached.
        try {
            MagtappApplication.logEvent("games_open", null)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            mFirebaseAnalytics.setCurrentScreen(
                activity as Activity,
                "Game Intro",
                "Game Intro"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadGamesList() {

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        // The empty url marks this entry as the in-app game. onGameClick relies on the "WordGame"
        // name plus an empty url to route it to the word-count check.
        val games: MutableList<Game> = mutableListOf(
            Game("WordGame", "", ""),
        )

        // The expected shape is an object whose "magtapp_dynamic_games" key holds an array of
        // objects, each with name, localImage and url. If parsing fails part way, the entries
        // added before the failure stay in the list and the rest are dropped.
        val string = remoteConfig.getString("magtapp_dynamic_games")
        if (string.isNotBlank()) {
            try {
                val jsonObject = JSONObject(string)
                val array = jsonObject.getJSONArray("magtapp_dynamic_games")
                var gameJson: JSONObject
                for (i in 0 until array.length()) {
                    gameJson = array.getJSONObject(i)
                    games.add(
                        Game(
                            name = gameJson.getString("name"),
                            localImage = gameJson.getString("localImage"),
                            url = gameJson.getString("url")
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each call builds a fresh list and adapter that replace the previous ones. Nothing is set
        // if the fragment has no context.
        context?.also { context ->
            binding.recyclerView.adapter = GamesAdapter(context, games, this)
        }
    }

    private fun initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
        // The fetch runs asynchronously, and the listener is bound to the activity's lifecycle. On
        // failure nothing is reloaded, so the grid built in onCreateView stays as it is.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity!!) { task ->
                if (task.isSuccessful) {
                    logFragmentMessage("Firebase Config Updated (Games).")
                    loadGamesList()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_game_intro, container, false
        )

        // The empty listener makes the layout clickable, so it consumes taps instead of letting
        // them fall through to views behind it.
        binding.contentLayout.setOnClickListener { }

        setupClickListeners()

        trackScreenView()

        initRemoteConfig()

        // This first build uses defaults or previously activated values, so the grid is not empty
        // while the fetch is still pending.
        loadGamesList()

        return binding.root
    }

    override fun onGameClick(game: Game) {
        when {
            // This branch is checked first, so the built-in game never needs a network connection.
            // A remote entry named "WordGame" that has a non-empty url falls through to the player
            // instead.
            game.name == "WordGame" && game.url == "" -> {
                checkAndLoadGames()
            }
            context!!.isNetworkConnected() -> {
                val intent = Intent(context, GamePlayer::class.java)
                intent.putExtra("arg_game_name_game_player", game.name)
                intent.putExtra("arg_game_url_game_player", game.url)
                startActivity(intent)
            }
            else -> {
                context!!.showToastMessage(message = "You need internet access to play this game.")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
