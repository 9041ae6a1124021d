/*
 * Starts the launcher screen from the fragment on click, building the intent from the context
 * passed in; the view passed to onClick is ignored.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.LauncherActivity

class LauncherClickListener(
    private val anchor: View,
    private val fragment: HomeTabFragment,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(view: View) {
        val anchorView = anchor as TextView
        fragment.startActivity(Intent(context, LauncherActivity::class.java))
    }
}
