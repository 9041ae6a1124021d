/*
 * Wraps a MediationLoadedSignal in a SignalRequest so it can be submitted; the body pairs the
 * signal with its concrete class, and the callback may be null.
 */
package com.greedygame.sdkx.core

import com.greedygame.core.network.model.responses.SignalResponse
import com.greedygame.core.signals.MediationLoadedSignal
import com.greedygame.core.signals.SignalModel

internal class MediationLoadedSignalRequest(private val mediationLoadedSignal: MediationLoadedSignal,
                                            callback: ResponseCallback<SignalModel, SignalResponse>?)
  : SignalRequest(signalModel = mediationLoadedSignal, callback = callback) {
  /**
   * Passing the concrete class keeps the signal's own type with a body declared only as
   * RequestBody of SignalModel.
   */
  override val body: RequestBody<SignalModel>
    get() = RequestBody(model = mediationLoadedSignal, clazz = MediationLoadedSignal::class.java)
}
