/*
 * Shows the fixed caught-up toast using the data source's application context.
 */
package app.network

import app.helpers.showToastMessage

internal fun ShortsOnlineDataSource.followingCaughtUpNotifier(){
    application.showToastMessage("You are all caught up.")
}
