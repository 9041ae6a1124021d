/*
 * Reads the "url" key from the given JSON and hands it to DeepLinkRouter together with the host
 * activity, which must be a MainDashboardActivity; a missing key throws JSONException.
 */
package app.webview.callbacks

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.json.JSONObject

class OpenUrlClickListener(private val target: View, private val jsonObject: JSONObject, private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as AppCompatImageView).let {
            DeepLinkRouter
                .handleDeepLink(jsonObject.getString("url"), fragment.activity as MainDashboardActivity)
        }
    }
}
