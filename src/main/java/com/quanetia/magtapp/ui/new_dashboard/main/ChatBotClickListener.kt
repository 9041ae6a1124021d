/*
 * Starts ChatBotActivity on a tap; onClick first casts the constructor view to AppCompatImageView,
 * so any other view type throws ClassCastException.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity

class ChatBotClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as AppCompatImageView

    activity.startActivity(Intent(activity, ChatBotActivity::class.java))
  }
}
