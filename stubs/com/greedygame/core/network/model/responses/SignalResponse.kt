// Stand-in for the GreedyGame SDK's com.greedygame.core.network.model.responses.SignalResponse.
package com.greedygame.core.network.model.responses

class SignalResponse
