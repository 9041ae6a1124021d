/*
 * ItemTouchHelper asks getMovementFlags which directions an item may take, calls onMove each time
 * the dragged item passes another, and calls clearView when the gesture ends. Across those calls
 * the callback keeps the first source position and the last accepted target, and reports them to
 * the listener as one drop. Nothing moves until setDragEnabled(true), since dragEnabled starts
 * false.
 */
package app.dragdrop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that moves items of a list or grid while they are dragged and reports the
 * drop (first and last position of the drag) when the item is let go.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    public interface ItemMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemDrop(int fromPosition, int toPosition);
    }

    private final ItemMoveListener listener;
    private final int span;
    private final boolean longPressDrag;
    private final boolean swipe;
    private boolean dragEnabled;
    /**
     * NO_POSITION means no drag is under way; onMove fills dragFrom on its first call of a
     * gesture, and clearView resets both fields.
     */
    private int dragFrom = RecyclerView.NO_POSITION;
    private int dragTo = RecyclerView.NO_POSITION;

    public ItemDragCallback(ItemMoveListener listener, int span, boolean longPressDrag, boolean swipe) {
        this.listener = listener;
        this.span = span;
        this.longPressDrag = longPressDrag;
        this.swipe = swipe;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging needs both the constructor option and the runtime switch.
        return longPressDrag && dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags block swipes as well as drags while dragging is switched off.
        if (!dragEnabled) return 0;
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // With more than one column a grid item can also travel sideways; a single-column list
        // moves only up and down.
        if (span > 1) dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = swipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from;
        boolean moved = listener.onItemMove(from, to);
        if (moved) dragTo = to;
        return moved;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Example: a drag through onMove(2,3), (3,4) and (4,5) reports onItemDrop(2,5). A gesture
        // with no accepted move reports the item's current position as both ends.
        int from = dragFrom == RecyclerView.NO_POSITION ? viewHolder.getAdapterPosition() : dragFrom;
        int to = dragTo == RecyclerView.NO_POSITION ? from : dragTo;
        // The fields are reset before the listener runs, so the next gesture starts with nothing
        // recorded even if onItemDrop throws.
        dragFrom = RecyclerView.NO_POSITION;
        dragTo = RecyclerView.NO_POSITION;
        listener.onItemDrop(from, to);
    }
}
