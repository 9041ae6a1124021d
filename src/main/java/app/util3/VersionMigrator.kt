/*
 * Upgrades stored preferences from the saved version code to the current one by running one step
 * per version increment, then records the current code. Only three step keys change anything; all
 * other steps match no branch of the when and have no effect.
 */
package app.util3

import android.content.Context
import app.helpers.isCollectionNotEmpty
import app.homemenu.HomeMenuModel

object VersionMigrator {

    fun migrate(context: Context) {
        // 33_000_036 is passed as the fallback value, so when that value comes back, every step
        // from that code onward runs.
        val storedVersion = AppPreferences.getInt("pref_key_app_version_code", 33_000_036, context)
        val currentVersion = 33_000_120

        // A stored value of 0 or below skips every step and only writes the current code. A stored
        // value above the current one runs no step but is overwritten.
        if (storedVersion > 0) {
            if (currentVersion == storedVersion) return
            // Steps run in ascending order, e.g. stored 33000044 yields 33000044_33000045, then
            // 33000045_33000046, and so on up to 33000119_33000120.
            for (version in storedVersion until currentVersion) {
                val step = "${version}_${version + 1}"
                applyMigrationStep(step, context)
            }
            AppPreferences.setInt("pref_key_app_version_code", 33_000_120, context)
        } else {
            AppPreferences.setInt("pref_key_app_version_code", 33_000_120, context)
        }
    }


    private fun applyMigrationStep(step: String, context: Context) {
        when (step) {
            "33000049_33000050" -> {
                AppPreferences.setBoolean("is_show_new_version_profile_dailog", true, context)
            }

            "33000053_33000054" -> {

                AppPreferences.setBoolean("pref_key_user_skip_login_flow", false, context)
            }

            "33000045_33000046" -> {

                // Applies only when this flag is set: it replaces the first item with id book in
                // place, saves the whole list and stops.
                if (AppPreferences.getBoolean("is_all_home_item_list", false, context)) {
                    val storedList = AppPreferences.getHomeItems(context)
                    if (isCollectionNotEmpty(storedList)) {
                        for (i in storedList.indices) {
                            if (storedList[i].id == "book") {
                                storedList[i] = HomeMenuModel(
                                    "book",
                                    "Online Books",
                                    "Read and purchase books",
                                    "ic_online_books_dalrevo",
                                    true
                                )

                                AppPreferences.saveHomeItems(context, storedList)
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
