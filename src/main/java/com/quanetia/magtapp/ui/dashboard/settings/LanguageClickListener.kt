/*
 * Tapping the anchor starts the language selection activity on top of the settings screen.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageActivity

class LanguageClickListener(private val anchor: View,
                            private val activity: SettingsActivity ) : View.OnClickListener {
    override fun onClick(view: View?) {
        val linearLayout = anchor as LinearLayout
        // The anchor must be a LinearLayout; its context builds the Intent.
        activity.startActivity(Intent(linearLayout.context, SelectLanguageActivity::class.java))
    }
}
