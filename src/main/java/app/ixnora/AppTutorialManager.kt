/*
 * Keeps the fixed list of app tutorial tips and checks them against the ids stored in preferences
 * to tell whether every tip has been shown. Loading the object runs
 * GameDataLoader.loadGames(false), which only logs a message and returns an empty list.
 * GameDataLoader reads a category game file from assets through the application context, and
 * StringListTypeToken gives Gson the generic list type needed to deserialize the stored ids.
 */
package app.ixnora

import android.content.Context
import app.helpers.logMessage
import app.tutorial.AppTutorial
import app.util3.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.GameModel
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object AppTutorialManager {

    init {
        GameDataLoader.loadGames(false)
    }

    fun hasSeenAllTutorials(context: Context): Boolean {
        val tips = getTutorialItems()
        val preferenceKey = "app_tutorial_tips_show_done_data"
        // The preference holds a JSON array of tip ids; "[]" is the default, so a fresh install
        // deserializes to an empty list and the check below returns false.
        val displayedTips = AppPreferences.getString(preferenceKey, "[]", context)
        val tipsDisplayed = Gson().fromJson<java.util.ArrayList<String>>(
            displayedTips,
            StringListTypeToken().type
        )

        // Returns true only when every tip id is present; extra stored ids are ignored. For
        // example, stored ["adblocker"] fails at the first tip, "one_tap_visual_meaning".
        for (tip in tips) {
            if (!tipsDisplayed.contains(tip.id))
                return false
        }

        return true
    }

    /**
     * Builds a new list of seven tips on each call, pairing each id with its drawable; the ids
     * must match those saved in the preference that hasSeenAllTutorials reads.
     */
    fun getTutorialItems(): List<AppTutorial> {
        val items = mutableListOf<AppTutorial>()

        items.add(
            AppTutorial(
                "one_tap_visual_meaning",
                R.drawable.ic_app_tutorial_one_tap_visual_meaning
            )
        )
        items.add(AppTutorial("magtapp_mode_browser", R.drawable.ic_app_tutorial_magtapp_mode))
        items.add(
            AppTutorial(
                "document_pdf_listening",
                R.drawable.ic_app_tutorial_document_pdf_listening
            )
        )
        items.add(
            AppTutorial(
                "document_translation",
                R.drawable.ic_app_tutorial_document_translation
            )
        )
        items.add(
            AppTutorial(
                "webpage_listening_reading_mode",
                R.drawable.ic_app_tutorial_webpage_listening_reading_mode
            )
        )
        items.add(AppTutorial("adblocker", R.drawable.ic_app_tutorial_adblocker))
        items.add(
            AppTutorial(
                "one_tap_visual_meaning_otherapp",
                R.drawable.ic_app_tutorial_one_tap_visual_meaning_otherapp
            )
        )

        return items
    }

    class GameDataLoader {

        companion object {

            fun loadGames(loadAllGames: Boolean): List<GameModel> {
                // With false the loader does no I/O at all.
                if (!loadAllGames) {
                    logMessage(this, "Nothing to do here.")
                    return emptyList()
                }

                try {
                    val context = MagtappApplication.getAppContext()

                    // the first word of the name selects the category file
                    val gameNameArray = "dum dum".split(" ")
                    // The fixed string "dum dum" splits to "dum", so the file read is
                    // data/game/category/dum.json.
                    val gameFile = gameNameArray[0].lowercase(Locale.getDefault())

                    val gameJson =
                        context.assets.open("data/game/category/$gameFile.json").bufferedReader()
                            .use {
                                it.readText()
                            }
                    // A blank file ends early; malformed JSON or a missing field throws and is
                    // caught below, also giving an empty list.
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
    }

    /**
     * Subclassing TypeToken captures List<String> at runtime, which Gson needs because the generic
     * argument is otherwise erased.
     */
    class StringListTypeToken : TypeToken<List<String>>()
}
