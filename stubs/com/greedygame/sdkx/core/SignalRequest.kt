// Stand-in for the GreedyGame SDK's com.greedygame.sdkx.core.SignalRequest, the base of the SDK's
// signal requests (the SDK is not served). The stand-in SDK reaches no server: a request has no
// address of its own.
package com.greedygame.sdkx.core

import android.net.Uri
import com.greedygame.core.network.model.responses.SignalResponse
import com.greedygame.core.signals.SignalModel

abstract class SignalRequest(
    signalModel: SignalModel,
    callback: ResponseCallback<SignalModel, SignalResponse>?
) {
    abstract val body: RequestBody<SignalModel>

    open val uri: Uri
        get() = Uri.EMPTY
}

/** The install tracker's address; the stand-in SDK has none. */
const val INSTALL_TRACKER_URL = ""
