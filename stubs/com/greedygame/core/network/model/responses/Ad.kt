// Stand-in for the GreedyGame SDK's com.greedygame.core.network.model.responses.Ad (an ad of a bid
// response). The stand-in SDK receives no bids, so none is ever made by it.
package com.greedygame.core.network.model.responses

import com.greedygame.core.models.core.NativeMediatedAsset

class Ad(val partner: Partner? = null, val nativeMediatedAsset: NativeMediatedAsset? = null)
