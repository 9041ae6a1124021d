/*
 * Listener for the private-connection dialog that sends the held message to its target on cancel
 * and does nothing on continue or for a null message.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.os.Message
import app.docs.dialog.PrivateConnectionDialog

class MessageSendCallback(private val msg: Message?) : PrivateConnectionDialog.Listener {

    override fun onContinue() = Unit

    override fun onCancel() {
        msg?.sendToTarget()
    }

}
