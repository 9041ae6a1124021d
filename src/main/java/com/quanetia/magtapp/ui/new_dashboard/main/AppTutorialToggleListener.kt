/*
 * Toggles the tutorial list on the home screen when its header text is tapped. Each tap logs a
 * click event, attaches the tutorial adapter on first use, then flips the list between shown and
 * hidden. The header's right-hand arrow follows the list's state, and the help icon on the left is
 * set again each time.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R

import app.ixnora.AppTutorialManager

import helpers.hide
import helpers.show

import app.tutorial.AppTutorialAdapter

class AppTutorialToggleListener(private val view: View, private val activity: NewHomeActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        // The view must be a TextView, or the cast throws; its context is used to load the
        // drawables.
        val textView = view as TextView
        MagtappApplication.logEvent("app_tutorial_click")
        // The adapter is built only on the first tap and is also stored on the activity.
        if (activity.binding.rvAppTutorial.adapter == null) {

            activity.appTutorialAdapter =
                AppTutorialAdapter(
                    AppTutorialManager.getTutorialItems().toMutableList(),
                    activity
                )
            activity.binding.rvAppTutorial.adapter = activity.appTutorialAdapter
        }

        // The current visibility picks the branch, so each tap reverses the previous one: a shown
        // list hides and its arrow points down.
        if (activity.binding.rvAppTutorial.visibility == View.VISIBLE){
            activity.binding.rvAppTutorial.hide()
            activity.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, R.drawable.ic_help_tutorial),
                null,
                ContextCompat.getDrawable(textView.context, R.drawable.ic_arrow_down),
                null
            )
        }else{
            activity.binding.rvAppTutorial.show()
            activity.binding.tvTutorial.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, R.drawable.ic_help_tutorial),
                null,
                ContextCompat.getDrawable(textView.context, R.drawable.ic_arrow_up),
                null
            )
        }
    }
}
