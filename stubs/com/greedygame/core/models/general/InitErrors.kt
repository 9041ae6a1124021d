// Stand-in for the GreedyGame SDK's com.greedygame.core.models.general.InitErrors. The stand-in's
// initialization does no network work and never fails, so there is no error to name.
package com.greedygame.core.models.general

enum class InitErrors
