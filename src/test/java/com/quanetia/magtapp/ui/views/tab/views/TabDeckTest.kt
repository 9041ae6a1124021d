/*
 * Drives DeckView through a recording callbacks object: the deck reads its items from getData,
 * binds each card through bindItem, and reports clicks, dismissals and emptiness back through the
 * callbacks. Each test builds the deck, registers the callbacks, and then forces a fixed 480×800
 * layout so cards exist as children before anything is asserted.
 */
package com.quanetia.magtapp.ui.views.tab.views

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class TabDeckTest {

    /**
     * Recorder owns the list the deck reads, so clearing items changes what the deck sees on the
     * next notifyDataSetChanged. The event lists keep what the deck reported, in order.
     */
    private class Recorder(val items: ArrayList<String>) : DeckView.DeckCallbacks<String> {
        val clicked = ArrayList<String?>()
        val dismissed = ArrayList<String?>()
        var emptyCalls = 0

        override fun getData(): ArrayList<String> = items
        override fun bindItem(reference: WeakReference<DeckChildView<String>>?, item: String?) {
            // A card is bound only when the reference and the item are both non-null and the weak
            // reference still holds the card.
            if (reference != null && item != null) reference.get()?.bind(item)
        }
        override fun unbindItem(item: String?) = Unit
        override fun onItemDismissed(item: String?) { dismissed.add(item) }
        override fun onItemClick(item: String?) { clicked.add(item) }
        override fun onEmpty() { emptyCalls++ }
    }

    /**
     * EXACTLY specs give the deck a definite size, and the layout pass that follows is where cards
     * are added as children.
     */
    private fun layOut(deck: DeckView<String>) {
        deck.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        deck.layout(0, 0, 480, 800)
    }

    // Each tab gets a card; tapping a card hands its own tab to the owner (which switches to it).
    @Test
    fun tappingACardSelectsItsTab() {
        val deck = DeckView<String>(RuntimeEnvironment.getApplication(), null)
        val callbacks = Recorder(arrayListOf("tab one", "tab two"))
        deck.setCallbacks(callbacks)
        layOut(deck)

        assertEquals(2, deck.childCount)
        // Child 1 reports "tab two", so cards are added in the same order as the list.
        deck.getChildAt(1).performClick()
        assertEquals(listOf<String?>("tab two"), callbacks.clicked)
        assertEquals(0, callbacks.emptyCalls)
    }

    // When the owner's list runs empty the deck reports it, so the empty-state view can show.
    @Test
    fun anEmptiedDeckReportsEmpty() {
        val deck = DeckView<String>(RuntimeEnvironment.getApplication(), null)
        val callbacks = Recorder(arrayListOf("only tab"))
        deck.setCallbacks(callbacks)
        // The list is emptied after setCallbacks and before layout, so on notifyDataSetChanged the
        // deck sees no items. It calls onEmpty exactly once and creates no card.
        callbacks.items.clear()
        deck.notifyDataSetChanged()
        layOut(deck)

        assertEquals(1, callbacks.emptyCalls)
        assertEquals(0, deck.childCount)
        assertTrue(callbacks.clicked.isEmpty())
    }
}
