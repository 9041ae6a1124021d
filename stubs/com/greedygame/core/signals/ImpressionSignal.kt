// Stand-in for the GreedyGame SDK's com.greedygame.core.signals.ImpressionSignal.
package com.greedygame.core.signals

class ImpressionSignal : SignalModel()
