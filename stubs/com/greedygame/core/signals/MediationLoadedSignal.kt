// Stand-in for the GreedyGame SDK's com.greedygame.core.signals.MediationLoadedSignal.
package com.greedygame.core.signals

class MediationLoadedSignal : SignalModel()
