/*
 * Routes an incoming intent's extras through the view model after pointing its show-callbacks at
 * this activity's screen openers.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent

/** here message come from push notifications */
fun MainDashboardActivity.handlePush(it: Intent) {
    // skip intents relaunched from recent history
    if ((it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        return

    // The callbacks are set before route runs, so whichever one route picks opens its screen on
    // this activity.
    viewModel.apply {
        onShowDashboardFeed = this@handlePush::newsDashBoard
        onShowBooks = this@handlePush::openBook
        onShowQuiz = this@handlePush::openQuiz
        onShowVideo = this@handlePush::openVideoCourse
        onShowVisualDictionary = this@handlePush::openVisualMeaning
    }

    viewModel.route(it.extras)
}
