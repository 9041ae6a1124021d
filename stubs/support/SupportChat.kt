// Stand-in for the support-chat service's conversation screen (not served here): opens the app's contact page
// in the app's own browser instead.
package support

import android.app.Activity
import android.content.Intent
import app.util3.AppDirectories
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

object SupportChat {
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, AppBasicBrowser::class.java)
            .putExtra("args_url_app_basic_browser", AppDirectories.contactUrl)
            .putExtra("args_url_app_basic_browser_st", true))
    }
}
