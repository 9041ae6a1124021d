/*
 * Wraps the app's default SharedPreferences in one process-wide object. Every accessor goes
 * through getPreferences, which caches the first instance it resolves, and every write uses a
 * fresh editor with apply(). On top of the typed getters and setters, some helpers keep richer
 * values as JSON strings through Gson: the TTS locale and voice, home items, quiz category order
 * and recently played games. A pair of methods flattens a Bundle into prefixed keys and rebuilds
 * it. applyRemoteConfig copies chosen remote config values into the same store, so other code
 * reads them through the ordinary getters.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.speech.tts.Voice
import android.webkit.URLUtil
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.model.GameCategoryModel
import com.quanetia.magtapp.data.db.model.GameModel
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import app.homemenu.HomeMenuModel
import app.ixnora.GenericDataProvider
import org.apache.commons.lang3.StringUtils
import java.lang.reflect.Type
import java.util.HashSet
import java.util.Locale

/**
 * As a Kotlin object it holds one shared cache for the whole process. getPreferences uses the
 * Context argument only until that cache is filled; after that, each accessor's Context matters
 * only where it is passed on to other calls.
 */
object AppPreferences {

    // Separates the parts of a nested bundle key inside a preference name
    private val keySeparator = "§§"

    /**
     * Filled on the first getPreferences call and never reset, so later calls with a different
     * Context still get the preferences resolved from the first one.
     */
    private var cachedPreferences : SharedPreferences? = null

    private fun getPreferences( context: Context) : SharedPreferences {
        // Lazily resolves the default preferences. The !! on the return holds because this branch
        // assigns a non-null instance whenever the cache is empty.
        if(cachedPreferences == null) {
            cachedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        return cachedPreferences!!
    }

    // Caches the preferences of this context ahead of the first read.
    fun initialize(context: Context) {
        // The returned instance is discarded; only the side effect of filling cachedPreferences
        // matters here.
        getPreferences(context)
    }

    fun getEditor(context: Context) : SharedPreferences.Editor {
        // Each call returns a new editor, so puts made on one editor are written only when that
        // editor's apply or commit runs. A caller that batches several changes must keep a single
        // editor.
        return getPreferences(context).edit()
    }

    fun getBoolean(key: String, default: Boolean, context: Context): Boolean {
        return getPreferences(context).getBoolean(key, default)
    }

    fun setBoolean(key: String, flag: Boolean, context: Context) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getBoolean already sees the new flag.
        getEditor(context).putBoolean(key, flag).apply()
    }

    fun getInt(key: String, default: Int, context: Context): Int {
        return getPreferences(context).getInt(key, default)
    }

    fun setInt(key: String, value: Int, context: Context) {
        getEditor(context).putInt(key, value).apply()
    }

    fun getLong(key: String, default: Long, context: Context): Long {
        return getPreferences(context).getLong(key, default)
    }

    fun setLong(key: String, value: Long, context: Context) {
        getEditor(context).putLong(key, value).apply()
    }

    fun getFloat(key: String, default: Float, context: Context): Float{
        return getPreferences(context).getFloat(key, default)
    }

    fun setFloat(key: String, float: Float, context: Context){

        getEditor(context).putFloat(key, float).apply()
    }

    /**
     * A missing key yields defaultValue. SharedPreferences throws ClassCastException if the key
     * holds a value of another type.
     */
    fun getString(key: String, defaultValue: String, context: Context): String? {
        return getPreferences(context).getString(key, defaultValue)
    }

    fun setString(key: String, value: String?, context: Context) {
        // A null value makes putString remove the key, so a later getString returns its default.
        getEditor(context).putString(key, value).apply()
    }

    fun remove(key: String, context: Context) {
        getEditor(context).remove(key).apply()
    }

    fun clearUserData(context: Context) {
        // Removes the login and profile keys, each through its own editor and apply(). Every other
        // preference, such as TTS settings and stored lists, is left in place. After this,
        // isLoggedIn reads false and isGuestUser reads true, because both keys fall back to their
        // defaults.
        getEditor(context).remove("pref_key_deviceid").apply()
        getEditor(context).remove("pref_key_token").apply()
        getEditor(context).remove("pref_key_refresh_token").apply()
        getEditor(context).remove("pref_key_profike_email").apply()
        getEditor(context).remove("pref_key_usercode").apply()
        getEditor(context).remove("pref_key_usertype").apply()
        getEditor(context).remove("pref_key_userloggedin").apply()
        getEditor(context).remove("pref_key_profike_image").apply()
        getEditor(context).remove("pref_key_profike_name").apply()
        getEditor(context).remove("pref_key_usertype").apply()
        getEditor(context).remove("pref_key_userloggedin").apply()
    }

    // Rebuilds a bundle stored by saveBundle; nested bundles are read recursively
    fun getBundle(context: Context, key: String): Bundle {
        val bundle = Bundle()
        val sharedPreferences = getPreferences(context)
        // all returns a map of every stored entry, so each call scans the whole store, and so does
        // each recursive call for a nested bundle.
        val allEntries = sharedPreferences.all
        val iterator = allEntries.keys.iterator()

        // Example: for key "settings" the prefix is "settings§§". The entry "settings§§volume"
        // becomes bundle key "volume", while "settings§§audio§§bass" marks a nested bundle named
        // "audio".
        val prefix = key+ keySeparator

        // Collects each nested bundle name once, so a sub-bundle with many entries is rebuilt by a
        // single recursive call.
        val set = HashSet<String>()

        while (iterator.hasNext()) {
            val s = iterator.next()

            if (!s.startsWith(prefix)) {
                continue
            }
            val restOfKey = StringUtils.removeStart(s, prefix)
            // A remainder with no further separator is a direct value of this bundle; otherwise it
            // belongs to a deeper bundle.
            if (!restOfKey.contains(keySeparator)) {
                // Entries whose stored value is null are skipped.
                val value = allEntries[s] ?: continue
                // Only Int, Long, Boolean and string values are copied. Any other stored type,
                // such as a Float or a string set, is dropped; these four match the types
                // saveBundle writes.
                when(value){
                    is Int -> {
                        bundle.putInt(restOfKey, value)
                    }
                    is Long -> {
                        bundle.putLong(restOfKey, value)
                    }
                    is Boolean -> {
                        bundle.putBoolean(restOfKey, value)
                    }
                    is CharSequence -> {
                        // A value saved from any CharSequence comes back as a plain String.
                        bundle.putString(restOfKey, value.toString())
                    }
                }
            }
            else {
                // Keeps only the first segment, e.g. "audio" from "audio§§bass", and leaves deeper
                // levels to the recursive call.
                val nextKey = StringUtils.substringBefore(restOfKey, keySeparator)
                set.add(nextKey)
            }
        }

        for(item in set) {
            // Passing prefix + item gives the child the key "settings§§audio", and the recursive
            // call adds the separator again. This matches how saveBundle built the nested keys.
            val subBundle = getBundle(context, prefix + item)
            bundle.putBundle(item, subBundle)
        }
        // A key with no stored entries yields an empty Bundle, not null.
        return bundle
    }

    // Stores a bundle flattened into preferences, prefixing each entry with the key and separator
    fun saveBundle(context: Context, key: String, preferences: Bundle) {
        // One editor collects the direct entries of this level and is applied at the end. Nested
        // bundles are written by recursive calls with their own editors, and those are applied
        // before this one.
        val editor = getPreferences(context).edit()
        // Only keys present in the bundle are touched. Entries saved earlier under the same prefix
        // but missing now stay stored and will reappear in getBundle.
        val iterator = preferences.keySet().iterator()

        val prefix = key + keySeparator

        while(iterator.hasNext()){
            val s = iterator.next()

            // Floats, doubles, arrays, lists and parcelables match no branch and are not saved.
            when(val value = preferences.get(s)){
                null -> {
                    // A null value removes the stored entry for that key, so a cleared field does
                    // not come back from getBundle.
                    editor.remove(prefix+s)
                }
                is Int -> {
                    editor.putInt(prefix+s, value)
                }
                is Long -> {
                    editor.putLong(prefix+s, value)
                }
                is Boolean -> {
                    editor.putBoolean(prefix+s, value)
                }
                is CharSequence -> {
                    editor.putString(prefix+s, value.toString())
                }
                is Bundle -> {
                    // Example: key "settings" and child "audio" give "settings§§audio". The
                    // recursive call appends the separator, so the child's entries land under keys
                    // like "settings§§audio§§bass".
                    val nextPrefix = prefix + s
                    saveBundle(context, nextPrefix, value)
                }
            }
        }
        editor.apply()
    }

    fun isEnabled(context: Context) : Boolean {
        // Ignores both the context and the store.
        return true
    }

    fun getReferredFrom(context: Context) : String? {
        // A missing key returns the empty default, which isUserReferred treats as not referred.
        return getString("pref_key_user_referred_from", "", context)
    }

    fun getShortVideoUsername(context: Context) : String? {
        return getString("pref_user_short_video_username", "", context)
    }

    fun isUserReferred(context: Context): Boolean {
        // Needs both the flag and a non-blank source. For example, the flag true with source ""
        // gives false.
        return (getBoolean("pref_key_is_user_referred", default = false, context = context) && !getReferredFrom(context).isNullOrBlank())
    }

    fun isReferralRecorded(context: Context): Boolean {
        return getBoolean("pref_key_is_referral_recorded", default = false, context = context)
    }

    /**
     * Off unless the key has been set to true.
     */
    fun isDeveloperModeOn(context: Context): Boolean = getBoolean("pref_key_developer_mode", false, context)

    fun isLoggedIn(context: Context): Boolean {
        return getBoolean("pref_key_userloggedin", default = false, context = context)
    }

    fun isGuestUser(context: Context): Boolean {
        // A missing or null user type falls back to "guest". An account counts as non-guest only
        // once a non-blank value other than "guest" is stored.
        val userType = getString("pref_key_usertype", "guest", context) ?: "guest"

        return userType == "guest" || userType.isBlank()
    }

    fun setDefaultTtsPitch(pitch: Float, context: Context){
        setFloat("pref_default_tts_pitch", pitch, context)
    }

    fun getDefaultTtsPitch(context: Context): Float{
        // 1F is the normal pitch for TextToSpeech, used until a pitch is saved.
        val defaultTtsPitch = 1F
        return getFloat("pref_default_tts_pitch", defaultTtsPitch, context)
    }

    fun setDefaultTtsSpeed(rate: Float, context: Context){
        setFloat("pref_key_default_tts_speed", rate, context)
    }

    fun getDefaultTtsSpeed(context: Context): Float{
        // 1F is the normal speech rate for TextToSpeech, used until a speed is saved.
        val defaultTtsSpeed = 1F
        return getFloat("pref_key_default_tts_speed", defaultTtsSpeed, context)
    }

    fun setDefaultTtsLanguage(language: Locale, context: Context) {
        val gson = Gson()
        // The Locale is kept as Gson's JSON form, so it must be read back through Gson, as
        // getDefaultTtsLocale does.
        val languageJson = gson.toJson(language)

        setString("pref_key_def_tts_lang", languageJson, context)
    }

    fun getDefaultTtsLocale(context: Context): Locale {
        val languageJson: String? = getString("pref_key_def_tts_lang", "", context)
        // A missing or blank value falls back to the en-IN locale instead of parsing.
        if(languageJson.isNullOrBlank()) {
            return Locale.forLanguageTag("en-IN")
        }
        else {
            val gson = Gson()
            // Gson throws a JsonSyntaxException on malformed text, and nothing here catches it.
            return gson.fromJson(languageJson, Locale::class.java)
        }
    }

    fun setDefaultTtsVoice(voice: Voice, context: Context){
        val gson = Gson()
        // Gson serialises the Voice object's fields, and getDefaultTtsVoice reads them back into a
        // Voice with the same library.
        val voiceJson = gson.toJson(voice)

        setString("pref_key_def_tts_voice", voiceJson, context)
    }

    fun getDefaultTtsVoice(context: Context): Voice {
        val voiceJson: String? = getString("pref_key_def_tts_voice", "", context)
        // With no stored voice, a fixed default Voice is built. The two integers fill the
        // constructor's quality and latency slots, false says no network connection is required,
        // and the set lists feature names.
        if(voiceJson.isNullOrBlank()) {
            return Voice(
                    "en-in-x-ahp#male_1-local",
                    Locale.forLanguageTag("en_IN"),
                    400,
                    200,
                    false,
                    setOf("networkTimeoutMs", "networkRetriesCount")
            )
        }
        else {
            val gson = Gson()
            // As with the locale, malformed JSON throws out of this method.
            return gson.fromJson(voiceJson, Voice::class.java)
        }
    }

    fun getHomeItems(context: Context): MutableList<HomeMenuModel> {
        val themeJsonString = getString("all_home_item_list", "", context) ?: ""
        // An empty string means nothing has been saved yet, so an empty mutable list is returned.
        if(themeJsonString.isEmpty()) {
            return arrayListOf()
        }
        // The TypeToken subclass keeps the generic list element type, so Gson builds
        // HomeMenuModel objects instead of maps.
        val type: Type = ThemeHelper().type

        // Malformed JSON throws out of this method, unlike getPlayedGames, which catches parse
        // failures.
        return GsonBuilder().create().fromJson(themeJsonString, type)
    }

    fun saveHomeItems(context: Context, items: MutableList<HomeMenuModel>){
        // Replaces the whole stored list. Default Gson settings are used on both sides, so the
        // JSON round-trips with getHomeItems.
        val pageGenreJson = GsonBuilder().create().toJson(items)
        setString("all_home_item_list", pageGenreJson, context)
    }

    fun getQuizCategoriesOrder(context: Context): MutableList<DalleTecCategory> {
        val categoryJsonString = getString("pref_key_quiz_categories_order", "", context) ?: ""
        if(categoryJsonString.isEmpty()) {
            return arrayListOf()
        }
        // The type token keeps the DalleTecCategory element type, so Gson builds typed objects
        // rather than maps.
        val type: Type = QuizCategoriesTypeToken().type
        return GsonBuilder().create().fromJson(categoryJsonString, type)
    }

    fun saveQuizCategoriesOrder(context: Context, items: MutableList<DalleTecCategory>){
        // Overwrites the saved order with the full list given.
        val gameCategoryJson = GsonBuilder().create().toJson(items)
        setString("pref_key_quiz_categories_order", gameCategoryJson, context)
    }

    fun isAdPrefetchingEnabled(context: Context): Boolean {
        return getBoolean("pref_key_to_enable_ad_prefetching", false, context)
    }

    /** Private mode: what the user does to videos is not recorded. */
    fun isPrivateModeEnabled(context: Context): Boolean {
        return getBoolean("pref_key_private_mode", false, context)
    }

    fun recordPlayedGame(gameModel: GameModel, context: Context){
        // Starts from the stored list, which is empty if nothing is stored or the stored JSON is
        // unreadable.
        val gameList = getPlayedGames(context)

        // Games are matched by url only, so an entry with the same url but other fields is
        // replaced by the new model.
        val playedGame = gameList.firstOrNull{ it.url == gameModel.url }
        // Either way the game ends up first, so the list is ordered most recent first, with one
        // entry per url for lists built by this method.
        if(playedGame == null) {
            gameList.add(0, gameModel)
        }
        else {
            gameList.remove(playedGame)
            gameList.add(0, gameModel)
        }
        // Caps the saved list at 10 games. With 12 games idx is 9, and slice(0..9) keeps the first
        // 10; with 3 games idx is 2 and all are kept. The list is never empty here because a game
        // was just added, so idx is at least 0.
        val idx = if(gameList.size > 9) 9 else gameList.size-1
        // Wraps the list in a GameCategoryModel named "recent" so getPlayedGames can parse it back
        // as one category object.
        val gameModelCategory = GameCategoryModel("recent", gameList.slice(0..idx))
        val gameCategoryJson = GsonBuilder().create().toJson(gameModelCategory)
        setString("pref_key_played_game", gameCategoryJson, context)
    }

    fun getPlayedGames(context: Context): MutableList<GameModel> {
        val gameCategoryJson = getString("pref_key_played_game", "", context) ?: ""
        var gameList: MutableList<GameModel>
        try {
            // For an empty string Gson returns null, so reading games throws and the catch returns
            // an empty list. The same catch handles malformed JSON.
            val gameCategoryModel =
                GsonBuilder().create()
                    .fromJson(gameCategoryJson, GameCategoryModel::class.java)
            gameList = gameCategoryModel.games.toMutableList()

        }
        catch (e: Exception) {
            // The failure is only printed; callers cannot tell an unreadable value from an empty
            // history.
            e.printStackTrace()
            gameList = arrayListOf()
        }
        return gameList
    }

    /**
     * Subclassing Guava's TypeToken keeps the generic list type at runtime. getHomeItems and
     * getQuizCategoriesOrder pass its type to Gson.
     */
    private class ThemeHelper: TypeToken<MutableList<HomeMenuModel>>()
    private class QuizCategoriesTypeToken: TypeToken<MutableList<DalleTecCategory>>()

    /**
     * Walks every remote config entry once and copies recognised keys into preferences, mostly
     * under the same name. Unknown keys are ignored. Each value is converted with asBoolean,
     * asString or asLong to match how the key is read locally.
     */
    fun applyRemoteConfig(config: FirebaseRemoteConfig, context: Context, dataProvider: GenericDataProvider){
        /**
         * The try wraps the whole loop. A value that fails to convert, for example a non-boolean
         * text passed to asBoolean, ends processing of the remaining entries, while earlier writes
         * stay applied.
         */
        try {
            // getAll maps each known remote key to its value object.
            val configResultMap = config.all
            for (entry in configResultMap) {
                // A when without a subject tests branches top to bottom and runs only the first
                // whose key matches.
                when {
                    entry.key == "pref_key_to_show_ad" -> {
                        setBoolean("pref_key_to_show_ad", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_to_enable_ad_prefetching" -> {
                        setBoolean("pref_key_to_enable_ad_prefetching", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_magtapp_new_url" -> {
                        val refreshTokenUrl = entry.value.asString()

                        // Only if the URL is valid and isn't same as the current URL, we update it
                        if(!refreshTokenUrl.isNullOrBlank() && URLUtil.isValidUrl(refreshTokenUrl) && dataProvider.refreshToken != refreshTokenUrl) {
                            // The data provider's setLocale receives the new URL, and batch
                            // logging is switched on. Neither happens when the value equals
                            // dataProvider.refreshToken, so fetching the same config again causes
                            // no repeat calls.
                            dataProvider.setLocale(refreshTokenUrl, context)
                            MagtappApplication.setBatchLoggingEnabled(true)
                        }
                    }
                    entry.key == "magtapp_learn_video_id" -> {
                        // The remote key and the local preference key differ here, so readers must
                        // use the local name.
                        setString("pref_key_magtapp_youtube_video", entry.value.asString(), context)
                    }
                    entry.key == "magtapp_featured_course" -> {
                        // Stored under a local key that differs from the remote name.
                        setString("pref_key_magtapp_featured_course", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_book_report_email" -> {
                        setString("pref_key_book_report_email", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_book_report_phone" -> {
                        setString("pref_key_book_report_phone", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_whatsapp_number_1" -> {
                        setString("pref_key_whatsapp_number_1", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_whatsapp_number_2" -> {
                        setString("pref_key_whatsapp_number_2", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_whatsapp_number_3" -> {
                        setString("pref_key_whatsapp_number_3", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_whatsapp_number_3" -> {
                        setString("pref_key_whatsapp_number_3", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_dalrevo_category" -> {
                        setString("pref_key_dalrevo_category", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_amazon_tag_url" -> {
                        setString("pref_key_amazon_tag_url", entry.value.asString(), context)
                    }
                    entry.key == "pref_profile_play_game_url" -> {
                        setString("pref_profile_play_game_url", entry.value.asString(), context)
                    }
                    entry.key == "pref_browser_other_site" -> {
                        setString("pref_browser_other_site", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_native_ad_unit_id" -> {
                        setString("pref_key_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_native_news_ad_unit_id" -> {
                        setString("pref_key_native_news_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_default_open_store" -> {
                        setBoolean("pref_default_open_store", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_home_screen_wallpaper" -> {
                        setString("pref_key_home_screen_wallpaper", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_game_native_ad_unit_id" -> {
                        setString("pref_key_game_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_magdocb_native_ad_unit_id" -> {
                        setString("pref_key_magdocb_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_lanvara_native_ad_unit_id" -> {
                        setString("pref_key_lanvara_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_courseb_native_ad_unit_id" -> {
                        setString("pref_key_courseb_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_courses_native_ad_unit_id" -> {
                        setString("pref_key_courses_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_meaningt_native_ad_unit_id" -> {
                        setString("pref_key_meaningt_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_meaningb_native_ad_unit_id" -> {
                        setString("pref_key_meaningb_native_ad_unit_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_admob_global_native_video_ad" -> {
                        setString("pref_key_admob_global_native_video_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_admob_global_native_image_ad" -> {
                        setString("pref_key_admob_global_native_image_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_admob_global_native_banner_ad" -> {
                        setString("pref_key_admob_global_native_banner_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_admob_banner_ad" -> {
                        setString("pref_key_admob_banner_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_banner_ad_appnext" -> {
                        setString("pref_key_banner_ad_appnext", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_start_app_ad_id" -> {
                        setString("pref_key_start_app_ad_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_tab_inverted_brands" -> {
                        setString("pref_key_tab_inverted_brands", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_tab_inverted_model" -> {
                        setString("pref_key_tab_inverted_model", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_tab_excluded_model" -> {
                        setString("pref_key_tab_excluded_model", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_tab_excluded_urls" -> {
                        setString("pref_key_tab_excluded_urls", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_to_show_interstitial_ad_home" -> {
                        setBoolean("pref_key_to_show_interstitial_ad_home", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_to_show_interstitial_ad_pdf" -> {
                        setBoolean("pref_key_to_show_interstitial_ad_pdf", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_admob_interstitial_ad" -> {
                        setString("pref_key_admob_interstitial_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_native_ad" -> {
                        setString("pref_key_shorts_native_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_share_native_ad" -> {
                        setString("pref_key_shorts_share_native_ad", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_share_banner_ad" -> {
                        setString("pref_key_shorts_share_banner_ad", entry.value.asString(), context)
                    }
                    entry.key == "config_key_razorpay_key" -> {
                        val razorPayKey = entry.value.asString()
                        // This value is not written to preferences here. It is only assigned to
                        // the data provider's fcmToken property.
                        dataProvider.fcmToken = razorPayKey
                    }
                    entry.key == "pref_key_short_video_gif" -> {
                        setString("pref_key_short_video_gif", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_short_video_merge_video" -> {
                        setString("pref_key_short_video_merge_video", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_verification_category" -> {
                        setString("pref_key_shorts_verification_category", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_home_icon" -> {
                        setString("pref_key_shorts_home_icon", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_news_category_image_path" -> {
                        setString("pref_key_news_category_image_path", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_sponser_link" -> {
                        setString("pref_key_shorts_sponser_link", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_custom_pagination_call" -> {
                        // Turning the flag off also resets the three stored last-video ids to
                        // empty strings; turning it on leaves them as they are.
                        setBoolean("pref_key_shorts_custom_pagination_call", entry.value.asBoolean(), context)
                        if(!entry.value.asBoolean()){
                            setString("locall_last_video_id", "", context)
                            setString("following_last_video_id", "", context)
                            setString("for_you_last_video_id", "", context)
                        }
                    }
                    entry.key == "pref_key_short_earning_image" -> {
                        // Writes under entry.key, which equals the literal matched just above.
                        setString(entry.key, entry.value.asString(), context)
                    }
                    entry.key == "pref_key_short_earning_url" -> {
                        setString(entry.key, entry.value.asString(), context)
                    }
                    entry.key == "pref_key_to_show_bd_reward_ad" -> {
                        setBoolean("pref_key_to_show_bd_reward_ad", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_is_batch_logging_enabled" -> {
                        // The flag is written before restoreBatchLogging runs, and apply() makes
                        // the new value visible to reads at once.
                        setBoolean("pref_key_is_batch_logging_enabled", entry.value.asBoolean(), context)
                        MagtappApplication.restoreBatchLogging()
                    }
                    entry.key == "pref_key_to_show_bd_interstitial_ad" -> {
                        setBoolean("pref_key_to_show_bd_interstitial_ad", entry.value.asBoolean(), context)
                    }
                    entry.key == "pref_key_bd_reward_ad_id" -> {
                        setString("pref_key_bd_reward_ad_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_bd_interstitial_ad_id" -> {
                        setString("pref_key_bd_interstitial_ad_id", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_universal_ad_config" -> {
                        // Compares the remote value with the string stored under this key. Only a
                        // difference calls AdConfigProvider.saveAdConfig, and this method itself
                        // never writes the key.
                        if(getString(entry.key, "", context) != entry.value.asString()) {
                            // Refresh only if there is a change in the ad config
                            AdConfigProvider.saveAdConfig(entry.value.asString(), context)
                        }
                    }
                    entry.key == "pref_key_remote_config_book_category" -> {
                        setString("pref_key_remote_config_book_category", entry.value.asString(), context)
                    }
                    entry.key == "pref_translate_all_video_xiomi" -> {
                        setString("pref_translate_all_video_xiomi", entry.value.asString(), context)
                    }
                    entry.key == "pref_translate_all_video_oppo" -> {
                        setString("pref_translate_all_video_oppo", entry.value.asString(), context)
                    }
                    entry.key == "pref_translate_all_video_vivo" -> {
                        setString("pref_translate_all_video_vivo", entry.value.asString(), context)
                    }
                    entry.key == "pref_translate_all_video_samsung" -> {
                        setString("pref_translate_all_video_samsung", entry.value.asString(), context)
                    }
                    entry.key == "pref_translate_all_video_realme" -> {
                        setString("pref_translate_all_video_realme", entry.value.asString(), context)
                    }
                    entry.key == "pref_translate_all_video_default" -> {
                        setString("pref_translate_all_video_default", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_image_scale" -> {
                        setString("pref_key_shorts_image_scale", entry.value.asString(), context)
                    }
                    entry.key == "pref_key_shorts_video_scale" -> {
                        // Remote numbers are read as Long and narrowed to Int. A value outside Int
                        // range wraps; for example, 4294967297 becomes 1.
                        setInt("pref_key_shorts_video_scale", entry.value.asLong().toInt(), context)
                    }
                    entry.key == "pref_key_pdf_reader_show_ads_time" -> {
                        // Read as Long, then narrowed to Int, like the video scale above.
                        setInt("pref_key_pdf_reader_show_ads_time", entry.value.asLong().toInt(), context)
                    }
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isAppDarkMode(context: Context) : Boolean {
        // The app stays in light mode until the key is set to true.
        return getBoolean("pref_key_app_dark_mode", default = false, context = context)
    }

    fun isWebBrowserDarkMode(context: Context) : Boolean {
        // Kept separately from the app theme, so the browser can be dark while the app is light.
        return getBoolean("pref_key_web_browser_dark_mode", default = false, context = context)
    }
}
