/*
 * Sends an AdInvalidSignal through SignalRequest; AdProcessor submits one with a null callback
 * whenever an ad fails processing.
 */
package com.greedygame.sdkx.core

import com.greedygame.core.network.model.responses.SignalResponse
import com.greedygame.core.signals.AdInvalidSignal
import com.greedygame.core.signals.SignalModel

internal class AdInvalidSignalRequest(private val signalModel: AdInvalidSignal,
                                      callback: ResponseCallback<SignalModel, SignalResponse>? = null)
  : SignalRequest(signalModel = signalModel, callback = callback) {

  /**
   * The body carries the signal together with its concrete class rather than the base SignalModel.
   */
  override val body: RequestBody<SignalModel>
    get() = RequestBody(
        model = signalModel,
        clazz = AdInvalidSignal::class.java)

}
