// Stand-in for the GreedyGame SDK's com.greedygame.mystique2.models.MediationType.
package com.greedygame.mystique2.models

enum class MediationType {
    ADMOB,
    FACEBOOK,
    MOPUB,
    S2S
}
