/*
 * Sends an AdRewardSignal through the common SignalRequest handling, supplying a body that pairs
 * the signal with its concrete class.
 */
package com.greedygame.sdkx.core

import com.greedygame.core.network.model.responses.SignalResponse
import com.greedygame.core.signals.AdRewardSignal
import com.greedygame.core.signals.SignalModel

internal class AdRewardSignalRequest(private val model: AdRewardSignal,
                                     callback: ResponseCallback<SignalModel, SignalResponse>?)
  : SignalRequest(signalModel = model, callback = callback) {
  /**
   * The concrete class is given because the body is typed only as SignalModel.
   */
  override val body: RequestBody<SignalModel>
    get() = RequestBody(model = model, clazz = AdRewardSignal::class.java)
}
