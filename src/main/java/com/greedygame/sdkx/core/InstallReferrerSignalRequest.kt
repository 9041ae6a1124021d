/*
 * Sends an InstallReferrerSignal like the other signal requests, but overrides the target URI so
 * it goes to INSTALL_TRACKER_URL; unlike the others, a callback is required.
 */
package com.greedygame.sdkx.core

import android.net.Uri
import com.greedygame.core.network.model.responses.SignalResponse
import com.greedygame.core.signals.InstallReferrerSignal
import com.greedygame.core.signals.SignalModel

internal class InstallReferrerSignalRequest(private val model: InstallReferrerSignal, callback: ResponseCallback<SignalModel, SignalResponse>)
  : SignalRequest(signalModel = model, callback = callback) {
  override val body: RequestBody<SignalModel>
    get() = RequestBody(model = model, clazz = InstallReferrerSignal::class.java)
  /**
   * The getter parses the constant again and returns a new Uri on each access.
   */
  override val uri: Uri
    get() {
      return Uri.parse(INSTALL_TRACKER_URL)
    }
}
