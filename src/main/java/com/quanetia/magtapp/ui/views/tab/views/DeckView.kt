/*
 * A vertical RecyclerView whose DeckAdapter reads the item count and items from callbacks.getData
 * on every call. An ItemTouchHelper turns left and right swipes into onItemDismissed. setCallbacks
 * must come first: until then there is no adapter, so the notify methods only check for emptiness.
 */
package com.quanetia.magtapp.ui.views.tab.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * The tab deck: one card (DeckChildView) per item of the callbacks' data, top to bottom. A tap on a
 * card opens its item, a sideways swipe dismisses it. The deck reads the data list directly, so
 * the owner calls refresh/notify after each change to that list.
 */
class DeckView<T>(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The owner supplies the list and handles events; the methods with bodies are optional.
     */
    interface DeckCallbacks<T> {
        fun getData(): ArrayList<T>

        /**
         * Only the owner's bindItem sets the card's key, by calling bind. Taps and recycling later
         * read that key, so a card never bound reports null.
         */
        fun bindItem(reference: WeakReference<DeckChildView<T>>?, item: T?)

        fun unbindItem(item: T?) {}

        fun onItemDismissed(item: T?)

        fun onItemClick(item: T?)

        fun onEmpty() {}

        // The deck has no reordering and no add card of its own; owners may still declare these.
        fun onTabMoved(item: T?) {}

        fun onAddClicked() {}
    }

    private var callbacks: DeckCallbacks<T>? = null

    init {
        layoutManager = LinearLayoutManager(context)
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // With no drag directions and onMove returning false, cards cannot be reordered.
            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean = false

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                // A pending position of -1 yields a null item. The deck does not remove the item
                // itself, so the owner removes it and notifies.
                val item = callbacks?.getData()?.getOrNull(viewHolder.bindingAdapterPosition)
                callbacks?.onItemDismissed(item)
            }
        }).attachToRecyclerView(this)
    }

    fun setCallbacks(callbacks: DeckCallbacks<T>) {
        this.callbacks = callbacks
        // A new adapter is made on every call, then the deck checks for emptiness.
        adapter = DeckAdapter()
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
        // onEmpty fires on every full refresh while the list is empty, including the first one
        // from setCallbacks.
        if (callbacks?.getData().isNullOrEmpty()) {
            callbacks?.onEmpty()
        }
    }

    fun notifyItemChanged(index: Int) {
        adapter?.notifyItemChanged(index)
    }

    fun refresh() = notifyDataSetChanged()

    fun refreshItem(index: Int) = notifyItemChanged(index)

    fun updateAt(index: Int) = notifyItemChanged(index)

    /**
     * Out-of-range indexes are ignored. For example, 5 with 3 items does nothing, and so does any
     * index before an adapter exists.
     */
    fun scrollTo(index: Int) {
        if (index in 0 until (adapter?.itemCount ?: 0)) {
            scrollToPosition(index)
        }
    }

    private class CardHolder<T>(val card: DeckChildView<T>) : ViewHolder(card)

    private inner class DeckAdapter : Adapter<CardHolder<T>>() {

        /**
         * Reports 0 when no callbacks are set.
         */
        override fun getItemCount(): Int = callbacks?.getData()?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder<T> {
            val card = DeckChildView<T>(parent.context)
            // Cards take the full width and their own height.
            card.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return CardHolder(card)
        }

        override fun onBindViewHolder(holder: CardHolder<T>, position: Int) {
            val item = callbacks?.getData()?.getOrNull(position)
            // The tap reads the key at click time, not the bound position, so it reports whatever
            // bindItem stored.
            holder.card.setOnClickListener { callbacks?.onItemClick(holder.card.key) }
            callbacks?.bindItem(WeakReference(holder.card), item)
        }

        override fun onViewRecycled(holder: CardHolder<T>) {
            // The owner is told with the old key, which is then cleared so the reused card cannot
            // report a stale item.
            callbacks?.unbindItem(holder.card.key)
            holder.card.key = null
        }
    }
}
