package com.quanetia.magtapp.ui.views.tab.views

import android.content.Context
import android.widget.FrameLayout

/**
 * One card of the DeckView. The deck's callbacks bind an item to it; the card keeps that item as
 * its key, which the deck hands back on a tap or when the card is recycled.
 */
class DeckChildView<T>(context: Context) : FrameLayout(context) {

    var key: T? = null

    fun bind(item: T) {
        key = item
    }
}
