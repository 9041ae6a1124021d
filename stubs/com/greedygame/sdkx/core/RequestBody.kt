// Stand-in for the GreedyGame SDK's com.greedygame.sdkx.core.RequestBody (a request's model and the
// class its fields are serialized by).
package com.greedygame.sdkx.core

class RequestBody<T>(val model: T, val clazz: Class<out T>)
