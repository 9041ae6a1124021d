// Stand-in for the GreedyGame SDK's com.greedygame.commons.models.CacheReqModel (a request to
// download asset urls at a priority).
package com.greedygame.commons.models

import com.greedygame.network.Request

class CacheReqModel(val urls: List<String>, val directive: String, val priority: Request.Priority)
