// Stand-in for the GreedyGame SDK's com.greedygame.mystique2.models.NativeAdViewTypes: the asset
// names a template layer or a view tag carries.
package com.greedygame.mystique2.models

enum class NativeAdViewTypes(val value: String) {
    CTA("cta"),
    DESCRIPTION("description"),
    TITLE("title"),
    ICON("icon"),
    IMAGE("image"),
    ADVERTISER("advertiser"),
    PRICE("price"),
    RATING("rating"),
    STORE("store"),
    MEDIA_VIEW("media_view")
}
