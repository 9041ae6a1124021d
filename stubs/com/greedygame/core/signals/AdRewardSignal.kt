// Stand-in for the GreedyGame SDK's com.greedygame.core.signals.AdRewardSignal.
package com.greedygame.core.signals

class AdRewardSignal : SignalModel()
