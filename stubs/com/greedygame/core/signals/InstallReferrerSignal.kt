// Stand-in for the GreedyGame SDK's com.greedygame.core.signals.InstallReferrerSignal.
package com.greedygame.core.signals

class InstallReferrerSignal : SignalModel()
