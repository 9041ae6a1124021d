/*
 * Wraps a single mutable isContinueReadingShow flag in a data class.
 */
package com.quanetia.magtapp.data.db.entity

/**
 * Two instances with the same flag are equal and hash alike.
 */
data class ContinueReadingEventBus(var isContinueReadingShow: Boolean)
