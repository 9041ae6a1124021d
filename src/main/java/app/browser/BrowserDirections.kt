/*
 * Wraps two fixed navigation actions from the browser destination, to dashboard and to profile, as
 * argument-free NavDirections for a NavController.
 */
package app.browser

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R

class BrowserDirections {
    companion object {
        fun actionToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.action_browser_to_dashboard)
        fun actionToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_browser_to_profile)
    }
}
