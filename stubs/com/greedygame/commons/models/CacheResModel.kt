// Stand-in for the GreedyGame SDK's com.greedygame.commons.models.CacheResModel (the result of an
// asset download).
package com.greedygame.commons.models

class CacheResModel
