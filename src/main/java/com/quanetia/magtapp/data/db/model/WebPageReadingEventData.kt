/*
 * Groups an optional News item with its position, tab position and tab flag, plus an action that
 * can be set after construction.
 */
package com.quanetia.magtapp.data.db.model

import com.quanetia.magtapp.data.db.entity.News

data class WebPageReadingEventData(val newsVideo: News? = null,
                                   val newsPosition: Int,
                                   val tabPosition: Int,
                                   val isTabNews: Boolean,
                                   var action: String? = null)
