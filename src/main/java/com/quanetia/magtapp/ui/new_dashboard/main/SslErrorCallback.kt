package com.quanetia.magtapp.ui.new_dashboard.main

import android.webkit.SslErrorHandler
import dialog.ConfirmDialog

/**
 * Passes the SSL dialog's answer to the handler: confirm proceeds, cancel cancels; a null handler
 * ignores both.
 */
class SslErrorCallback(private val handler: SslErrorHandler?) : ConfirmDialog.ConfirmDialogListener {
  override fun onCancelled() {
    handler?.cancel()
  }

  override fun onConfirmed() {
    handler?.proceed()
  }
}
