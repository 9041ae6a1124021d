/*
 * Starts DalreVoActivity on a tap as a plain launch with no result expected; the target must be an
 * AppCompatTextView, otherwise the cast throws.
 */
package app.webview.callbacks

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity

class OpenLanvaRaClickListener(private val target: View, private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as AppCompatTextView).let {
            fragment.startActivity(Intent(fragment.requireContext(), DalreVoActivity::class.java))
        }
    }
}
