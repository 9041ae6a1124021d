/*
 * Opens TranslationTextActivity with the text fixed at construction as its input, read from the
 * arg_input_text extra.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationTextActivity

class TranslateTextClickListener(private val targetView: View, private val activity: MainDashboardActivity, private val inputText: String?) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as TextView

    // A null inputText is still put, so the receiver reads the extra back as null; the constructor
    // view must be a TextView.
    activity.startActivity(Intent(activity, TranslationTextActivity::class.java).putExtra(
                                                                                    "arg_input_text", inputText))
  }
}
