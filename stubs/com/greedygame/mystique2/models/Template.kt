// Stand-in for the GreedyGame SDK's ad template model com.greedygame.mystique2.models.Template:
// its layers, in child order, each naming the native-ad asset it shows.
package com.greedygame.mystique2.models

data class Template(
    val views: List<Layer>? = null,
    val impression: Boolean? = null
) {
    data class Layer(val nativeAdView: String? = null)
}
