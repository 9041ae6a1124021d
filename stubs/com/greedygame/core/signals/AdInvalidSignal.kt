// Stand-in for the GreedyGame SDK's com.greedygame.core.signals.AdInvalidSignal.
package com.greedygame.core.signals

class AdInvalidSignal : SignalModel()
