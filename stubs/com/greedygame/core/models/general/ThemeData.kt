// Stand-in for the GreedyGame SDK's com.greedygame.core.models.general.ThemeData.
package com.greedygame.core.models.general

enum class ThemeData {
    LIGHT,
    DARK
}
