// Stand-in for the GreedyGame SDK's com.greedygame.core.models.core.NativeMediatedAsset (a native
// ad's assets; only its image url).
package com.greedygame.core.models.core

class NativeMediatedAsset(val image: String? = null)
