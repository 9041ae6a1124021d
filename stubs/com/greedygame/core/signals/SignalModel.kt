// Stand-in for the GreedyGame SDK's com.greedygame.core.signals.SignalModel, the base of the
// signals the SDK reports.
package com.greedygame.core.signals

abstract class SignalModel
