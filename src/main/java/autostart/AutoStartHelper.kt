/*
 * Maps the lowercased device brand to a list of candidate vendor settings activities and picks the
 * first one the package manager can resolve; both isNeeded and open rely on that choice. The
 * helper holds no state, and its single instance is created on first use. open starts the chosen
 * activity in a new task and returns false instead of throwing when the start fails.
 */
package autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

/**
 * Opens the vendor screen where the user lets the app start on its own (auto-start), on the
 * brands whose system kills background services without it. A device needs it only when its
 * brand is one of these and the vendor's screen is installed.
 */
class AutoStartHelper private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, so every caller, on any thread, gets the same object.
         */
        val instance: AutoStartHelper by lazy { AutoStartHelper() }

        // Vendor auto-start screens, by brand as Build.BRAND reports it in lower case.
        private val AUTO_START_SCREENS: Map<String, List<ComponentName>> = mapOf(
            "xiaomi" to listOf(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            "redmi" to listOf(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            "oppo" to listOf(
                ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")
            ),
            "realme" to listOf(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            "vivo" to listOf(
                ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
            ),
            "letv" to listOf(ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            "honor" to listOf(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            "huawei" to listOf(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"))
        )
    }

    private fun autoStartIntent(context: Context): Intent? {
        // A null brand, or a brand missing from the map, ends here with null. Kotlin's lowercase()
        // ignores the device locale, so "Xiaomi" becomes "xiaomi" and finds its entry.
        val screens = AUTO_START_SCREENS[Build.BRAND?.lowercase() ?: return null] ?: return null
        // Candidates are tried in list order, so for a brand with several screens the first
        // installed one wins. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start
        // it.
        return screens.map { Intent().setComponent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .firstOrNull { context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null }
    }

    /** True when this device's brand has an auto-start screen and it is installed. */
    fun isNeeded(context: Context): Boolean = autoStartIntent(context) != null

    /** Opens the auto-start screen; false when there is none or it could not be started. */
    fun open(context: Context): Boolean {
        val intent = autoStartIntent(context) ?: return false
        return try {
            // startActivity can still throw, for example a SecurityException when the vendor
            // activity is not exported, so the call is wrapped and a failure gives false.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
