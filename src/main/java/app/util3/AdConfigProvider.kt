/*
 * A process-wide cache of ad entries parsed by Gson from a JSON string kept in preferences. getAd
 * fills the cache lazily when it is empty and then looks an entry up by name. saveAdConfig writes
 * the new JSON first and then reparses it.
 */
package app.util3

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.data.db.model.AdConfigResponse
import com.quanetia.magtapp.data.db.model.AdKeyModel

object AdConfigProvider {

    /**
     * The TypeToken subclass captures AdConfigResponse as a type Gson can use for fromJson.
     */
    class AdConfigRepository: TypeToken<AdConfigResponse>()

    private val cachedAds = ArrayList<AdKeyModel>()

    private fun loadAdConfig(context: Context) {
        val adConfig = AppPreferences.getString("pref_key_universal_ad_config", "", context)
        try {
            val type = AdConfigRepository().type
            val adConfigResponse: AdConfigResponse? = Gson().fromJson(adConfig, type)
            // A missing or empty ads list leaves the existing cache untouched rather than clearing
            // it.
            adConfigResponse?.ads?.let { ads ->
                if (ads.isNotEmpty()) {
                    cachedAds.clear()
                    cachedAds.addAll(ads)
                }
            }
        } catch (e: Exception) {
            // On a parse error the trace is printed and the cache keeps its previous contents.
            e.printStackTrace()
        }
    }

    fun getAd(key: String, context: Context): AdKeyModel? {
        // While no config with ads has been stored, the cache stays empty, so every getAd call
        // reads and parses the preference again.
        if (cachedAds.isEmpty()) {
            loadAdConfig(context)
        }

        // The first entry whose name equals key wins; null if none match.
        return cachedAds.firstOrNull { it.name == key }
    }

    fun saveAdConfig(adConfig: String, context: Context) {
        AppPreferences.setString(
            "pref_key_universal_ad_config",
            adConfig,
            context
        )
        loadAdConfig(context)
    }
}
