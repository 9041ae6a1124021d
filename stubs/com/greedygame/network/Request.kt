// Stand-in for the GreedyGame SDK's network request com.greedygame.network.Request: only its
// priority levels.
package com.greedygame.network

abstract class Request {
    enum class Priority {
        HIGH
    }
}
