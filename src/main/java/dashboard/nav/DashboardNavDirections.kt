/*
 * Builds the NavDirections used to leave the dashboard for four destinations. toBrowser wraps its
 * four values in a private data class whose getArguments copies them into a Bundle under the same
 * key names, so the receiving screen must read exactly those keys. The note, saves and profile
 * routes use ActionOnlyNavDirections and carry no arguments.
 */
package dashboard.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R

class DashboardNavDirections {

    private data class ActionDashboardToBrowserFragment constructor(
        val isIncognito: Boolean = false,
        val url: String = "https://www.google.com",
        val urlReal: String = "Webpage Title",
        val toNavigateUp: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_dashboard_to_browserFragment
        /**
         * Every field is written on each call, defaults included, so the destination always finds
         * all four keys in a new Bundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isIncognito", this.isIncognito)
            result.putString("url", this.url)
            result.putString("urlReal", this.urlReal)
            result.putBoolean("toNavigateUp", this.toNavigateUp)
            return result
        }
    }

    companion object {
        public fun toBrowser(
            isIncognito: Boolean = false,
            url: String = "https://www.google.com",
            urlReal: String = "Webpage Title",
            toNavigateUp: Boolean = false
        ): NavDirections = ActionDashboardToBrowserFragment(isIncognito, url, urlReal, toNavigateUp)

        public fun toNote(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboard_to_m_note)

        public fun toSaves(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboard_to_mag_saves)

        public fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboard_to_profile)
    }
}
