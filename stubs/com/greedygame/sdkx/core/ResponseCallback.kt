// Stand-in for the GreedyGame SDK's com.greedygame.sdkx.core.ResponseCallback (a request's result
// listener).
package com.greedygame.sdkx.core

interface ResponseCallback<T, R>
