// Stand-in for the GreedyGame SDK's com.greedygame.core.network.model.responses.Partner (the
// network that mediates an ad).
package com.greedygame.core.network.model.responses

class Partner
