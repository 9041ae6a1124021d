// Stand-in for the GreedyGame SDK's com.greedygame.core.interfaces.GreedyGameAdsEventsListener.
package com.greedygame.core.interfaces

import com.greedygame.core.models.general.InitErrors

interface GreedyGameAdsEventsListener {
    fun onInitSuccess()
    fun onInitFailed(initErrors: InitErrors)
}
