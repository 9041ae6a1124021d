/*
 * Reads game catalogues bundled in the app's assets and turns them into models for the games
 * screens. getCategoryGames parses the category index on an IO coroutine, asks the ads provider
 * for one ad per category and publishes the interleaved feed through LiveData. getGamesForCategory
 * synchronously loads one category's list from its own file. A parse or I/O failure in either
 * method yields an empty list rather than an exception reaching the caller.
 */
package app.ixnora

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ads.AdsProvider
import app.games.FeedItem
import com.quanetia.magtapp.data.db.model.GameCategoryModel
import com.quanetia.magtapp.data.db.model.GameModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object AdsHelper {

    /**
     * Unbound scope on the IO dispatcher; jobs launched here are not tied to any caller's
     * lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getCategoryGames(context: Context, adsProvider: AdsProvider): LiveData<List<FeedItem>> {
        val gamesMutableLiveData = MutableLiveData<List<FeedItem>>()
        // The LiveData is returned at once with no value, and observers receive the feed only when
        // this background job posts it, which is why postValue is used instead of setValue.
        scope.launch {
            try {
                val gameJson =
                    context.assets.open("data/game/game.json").bufferedReader().use {
                        it.readText()
                    }
                if (gameJson.isBlank()) gamesMutableLiveData.postValue(emptyList())

                val gameCategoryList = mutableListOf<GameCategoryModel>()
                val jsonArray = JSONArray(gameJson)
                for (i in 0 until jsonArray.length()) {
                    val games = mutableListOf<GameModel>()
                    val gameJSON = jsonArray.get(i) as JSONObject

                    val name = gameJSON.getString("name")
                    // getString coerces the nested "games" array to its JSON text, which is parsed
                    // again just below.
                    val gamesStr = gameJSON.getString("games")

                    val gameArray = JSONArray(gamesStr)
                    for (j in 0 until gameArray.length()) {
                        val gameData = gameArray[j] as JSONObject
                        val gameModel = GameModel(
                            gameData.getString("name"),
                            gameData.getString("url"),
                            gameData.getString("poster"),
                            gameData.getString("category")
                        )

                        games.add(gameModel)
                    }

                    gameCategoryList.add(GameCategoryModel(name, games))
                }

                val ads = adsProvider.loadAds(gameCategoryList.size)
                val feeds = mutableListOf<FeedItem>()
                for (category in gameCategoryList) {
                    val items = mutableListOf<FeedItem>()
                    items.add(FeedItem.CategoryItem(category))
                    // One ad is polled per category, so the feed alternates category and ad until
                    // ads run out: with three categories and two ads the order is category, ad,
                    // category, ad, category.
                    ads.poll()?.let { items.add(FeedItem.VeVeAdItem(it)) }
                    feeds.addAll(items)
                }

                gamesMutableLiveData.postValue(feeds)
            } catch (e: Exception) {
                e.printStackTrace()
                gamesMutableLiveData.postValue(emptyList())
            }
        }

        return gamesMutableLiveData
    }

    fun getGamesForCategory(context: Context, name: String): List<GameModel> {
        try {
            // the first word of the category name selects its file
            val gameNameArray = name.split(" ")
            // For example "Action Games" becomes "action", so the file read is
            // data/game/category/action.json; the lowercasing follows the device's default locale.
            val gameFile = gameNameArray[0].lowercase(Locale.getDefault())

            val gameJson = context.assets.open("data/game/category/$gameFile.json")
                .bufferedReader().use { it.readText() }
            if (gameJson.isBlank()) return emptyList()

            val games = mutableListOf<GameModel>()
            val gameListArray = JSONArray(gameJson)
            for (j in 0 until gameListArray.length()) {
                val gameData = gameListArray[j] as JSONObject
                val gameModel = GameModel(
                    gameData.getString("name"),
                    gameData.getString("url"),
                    gameData.getString("poster"),
                    gameData.getString("category")
                )

                games.add(gameModel)
            }

            return games
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return emptyList()
    }
}
