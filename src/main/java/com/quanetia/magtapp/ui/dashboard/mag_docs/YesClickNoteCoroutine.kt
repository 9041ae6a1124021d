/*
 * Shows the toast "Note Added to MagNote." on the activity; the scope argument is not read.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import app.helpers.showToastMessage
import kotlinx.coroutines.CoroutineScope

internal class YesClickNoteCoroutine(private val activity: ThePdfActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        activity.showToastMessage("Note Added to MagNote.")
    }
}
