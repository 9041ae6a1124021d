/*
 * Shows the toast "Note added Successfully." on the activity; the scope argument is not read.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import app.helpers.showToastMessage
import kotlinx.coroutines.CoroutineScope

internal class NoteAddedCoroutine(private val activity: ThePdfActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        activity.showToastMessage("Note added Successfully.")
    }
}
