/*
 * When the page already has a note, shows a dialog to create a new note or add to the existing
 * one. The title, body and link travel in the dialog's data bundle.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.os.Bundle
import android.widget.TextView
import app.docs.dialog.DialogHelper

class NoteExistsDialogRunnable(
  private val noteTitle: String?,
  private val noteBody: String,
  private val referenceLink: String?,
  private val textView: TextView,
  private val activity: MainDashboardActivity
) : Runnable {
  override fun run() {
    val args = Bundle()
    args.putString("note_title", noteTitle)
    args.putString("note_body", noteBody)
    args.putString("note_reference_link", referenceLink)
    args.putInt("yes_no_size", 17)
    val context = textView.context
    // The activity receives the user's answer as listener, tagged with request code 1 and carrying
    // the args bundle.
    DialogHelper.showConfirmDialog(
      context = context,
      listener = activity,
      requestCode = 1,
      data = args,
      message = "Note Already Exists for this Page.",
      positiveButton = "Create New",
      negativeButton = "Add to Existing"
    )
  }
}
