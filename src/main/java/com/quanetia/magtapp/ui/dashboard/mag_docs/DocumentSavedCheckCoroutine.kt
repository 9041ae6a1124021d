/*
 * Forwards straight to the activity's onDocumentSaved(), ignoring the passed scope.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import kotlinx.coroutines.CoroutineScope

internal class DocumentSavedCheckCoroutine(private val activity: ThePdfActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        activity.onDocumentSaved()
    }
}
