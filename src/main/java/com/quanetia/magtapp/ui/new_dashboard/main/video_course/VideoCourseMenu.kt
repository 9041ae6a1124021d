/*
 * Builds the single click listener that the video-course screens attach to their bottom bar. A
 * tapped view directly inside bottomBarVideoCourses opens the screen for its position and then
 * closes the current screen. The other listener functions all return this same behavior.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.MagVideoCoursesCategoriesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.profile.MagVideoCourseProfileActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.my_library.MagVideoCoursesMyLibraryActivity

// The video-course screens' bottom bar (each screen names its entries by its own ids): by place in
// the bar, home (leaves the section, as the documents bar's home does), categories, course home,
// library, profile. A screen sets no listener on its own entry; views outside the bar that share
// the listener (the home's notification button) get no action here.
private fun Activity.section(place: Int): Intent? = when (place) {
    1 -> Intent(this, MagVideoCoursesCategoriesActivity::class.java)
    2 -> Intent(this, VideoCourseHomeActivity::class.java)
    3 -> Intent(this, MagVideoCoursesMyLibraryActivity::class.java)
    4 -> Intent(this, MagVideoCourseProfileActivity::class.java)
    else -> null
}

/**
 * The child index picks the screen, so entries must be direct children of the bar, in bar order.
 * For example, index 2 starts VideoCourseHomeActivity. Index 0 and unknown indexes start nothing
 * but still finish the current screen.
 */
fun Activity.menuClickListener() = View.OnClickListener { v ->
    val bar = v.parent as? ViewGroup
    // Views outside the bar return here without finishing.
    if (bar?.id != R.id.bottomBarVideoCourses) return@OnClickListener
    section(bar.indexOfChild(v))?.let { startActivity(it) }
    finish()
}

/**
 * Each call builds a fresh listener, and all four behave identically.
 */
fun Activity.getMenuClickListener() = menuClickListener()

fun Activity.bottomMenuClickListener() = menuClickListener()

val Activity.filterClickListener get() = menuClickListener()
