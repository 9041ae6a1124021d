/*
 * Opens the chat bot screen on click; the intent takes its context from the anchor, so the anchor
 * must be a TextView.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity

class ChatBotClickListener(
    private val anchor: View,
    private val fragment: HomeTabFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val anchorView = anchor as TextView
        fragment.startActivity(Intent(anchorView.context, ChatBotActivity::class.java))
    }
}
