/*
 * Shows the same fixed caught-up toast as the following-feed notifier.
 */
package app.network

import app.helpers.showToastMessage

internal fun ShortsOnlineDataSource.forYouCaughtUpNotifier(){
    application.showToastMessage("You are all caught up.")
}
