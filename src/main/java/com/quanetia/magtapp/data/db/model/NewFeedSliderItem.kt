package com.quanetia.magtapp.data.db.model

/**
 * One banner of a feed slider (adapter.SliderPagerAdapter): the image it shows, the url it opens,
 * its page title, and the key under which its show count is kept.
 */
data class NewFeedSliderItem(
    val image: String,
    val actionUrl: String,
    val description: String,
    val toShowKey: String
)
