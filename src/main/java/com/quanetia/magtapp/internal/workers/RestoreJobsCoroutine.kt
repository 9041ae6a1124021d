package com.quanetia.magtapp.internal.workers

import ey.j0_2

// Restores every synced data set one after another inside a single coroutine job.
internal fun restoreJobsCoroutine(manager: SyncRestoreWorkManager): suspend j0_2.() -> Unit = {
    manager.restoreUserProfile()
    manager.restoreFeeds()
    manager.restoreUserList()
    manager.restoreGlobalChatRoom()
    manager.restoreLatestConnectionChatRelations()
    manager.restoreBookmarks()
    manager.restoreHiddenFeeds()
    manager.restoreFriendRequests()
    manager.restoreUpcomingCall()
    manager.restoreMediaPosts()
    manager.restoreLatestSentFriendRequestList()
    manager.restoreProductFromServer()
    manager.restoreBadge()
}
