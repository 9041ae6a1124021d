/*
 * Packs a note's title, body and reference link, plus an int of 17 under yes_no_size, into a
 * Bundle and shows a DialogHelper dialog saying a note already exists for this page, with Create
 * New and Add to Existing choices.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.os.Bundle
import app.docs.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope

internal class AddToNoteCoroutine(
    private val title: String,
    private val body: String,
    private val referenceLink: String,
    private val activity: ThePdfActivity
) {
    suspend fun invoke(scope: CoroutineScope) {
        val args = Bundle().apply {
            putString("note_title", title)
            putString("note_body", body)
            putString("note_reference_link", referenceLink)
            putInt("yes_no_size", 17)
        }
        DialogHelper.show(
            activity,
            activity, 1,
            args,
            "Note Already Exists for this Page.", "Create New", "Add to Existing"
        )
    }
}
