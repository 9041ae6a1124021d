// Stand-in for the GreedyGame SDK's com.greedygame.core.models.general.AdErrors (the SDK is not
// served). The stand-in SDK reaches no ad server, so every load ends with NO_FILL.
package com.greedygame.core.models.general

enum class AdErrors {
    NO_FILL
}
