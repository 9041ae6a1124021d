/*
 * Inflates the tab card layout into itself. When bound, it remembers the item and fills the title
 * and preview for browser tabs.
 */
package com.quanetia.magtapp.ui.views.tab.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.webview.callbacks.WebTabFragment
import com.quanetia.magtapp.R

/**
 * One card of the DeckView. The deck's callbacks bind an item to it; the card keeps that item as
 * its key, which the deck hands back on a tap or when the card is recycled. A browser tab's card
 * (deck_tab_card) shows the tab's title and its preview (the page's icon, else the default one).
 */
class DeckChildView<T>(context: Context) : FrameLayout(context) {

    /**
     * Null until bind is called. DeckView sets it back to null when the card is recycled.
     */
    var key: T? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.deck_tab_card, this, true)
    }

    fun bind(item: T) {
        key = item
        // Other item types only set the key, so the card's views keep whatever they last showed.
        if (item is WebTabFragment) {
            findViewById<TextView>(R.id.tvTabTitle).text = item.getDisplayTitle()
            findViewById<ImageView>(R.id.ivTabPreview).setImageBitmap(item.thumbnail)
        }
    }
}
