/*
 * Extends the shared item adapter for the menu editor's two lists. Moves and drops made by a drag
 * are passed on to an AdapterListener, and inserts and drops send the current item list to the
 * view model. Each bound item view of type 0 carries its adapter position as a tag and gets the
 * drag listener, so a platform drop onto one pinned item can use that tag as the insertion index.
 */
package app.menueditor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menuitems.MenuEntry;

/**
 * Adapter for the menu editor lists that reports drag progress to a listener and pushes
 * item changes to the view model.
 */
public class MenuEditorAdapter extends ItemAdapter {

    private View.OnDragListener dragListener;
    private AdapterListener listener;

    /**
     * Does nothing until setViewModel has been called. Removal is not overridden here, so callers
     * that remove items must call this themselves.
     */
    public void notifyMenuChanged() {
        if (viewModel != null) {
            viewModel.onItemsChanged(items);
        }
    }

    public void setDragListener(View.OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemDrop(int from, int to) {
        dragging = false;
        refreshItems();
        if(listener != null) {
            listener.onDragEnded();
        }

        // This runs after listener.onDragEnded, so if the listener removes the dragged item there,
        // the list sent to the view model already leaves that item out.
        notifyMenuChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The listener hears only about moves the base adapter accepted. A rejected move returns
        // false and leaves the recorded drag position as it was.
        boolean changed = super.onItemMove(fromPosition, toPosition);

        if(changed) {
            if(listener != null) {
                listener.onDragPositionChanged(toPosition);
            }
            return true;
        }

        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.getItemViewType() == 0) {
            ItemAdapter.ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The tag is read back in the fragment's onDrag as the insertion index when an item is
            // dropped onto this view. Binding again refreshes it after a reorder.
            itemHolder.view.setTag(position);
            itemHolder.view.setOnDragListener(dragListener);
        }
    }

    @Override
    public void insertItem(MenuEntry item, int position) {
        super.insertItem(item, position);
        notifyMenuChanged();
    }

    public interface AdapterListener {
        void onDragEnded();

        void onDragPositionChanged(int position);
    }

}
