/*
 * Keeps the editor's entries in its own ArrayList and binds each one to a tool row or a title row.
 * ItemDragCallback reports drags through onItemMove, which reorders the list and animates the
 * move. setItems replaces the list and redraws. insertItem and removeItem change the list without
 * notifying, so rows update only on the next refreshItems. The dragging flag is read only when
 * rows are bound, so a change made by setDragging shows after refreshItems.
 */
package app.menueditor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dragdrop.ItemDragCallback;
import app.menuitems.MenuEntry;
import app.menuitems.ToolEntry;

/**
 * The menu editor's list of entries: tools (view type 0) and section titles (view type 1). While
 * {@link #isDragging()} the tools are drawn as removable. Rows keep stable ids (the tool's id), so a
 * refresh rebinds them in place and a drag in progress keeps its view.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemDragCallback.ItemMoveListener {

    protected ArrayList<MenuEntry> items = new ArrayList<>();
    protected MenuEditorViewModel viewModel;
    protected boolean dragging;

    public ItemAdapter() {
        // Stable ids come from getItemId, so a full notifyDataSetChanged can match old rows to new
        // ones instead of rebuilding them all.
        setHasStableIds(true);
    }

    public void setViewModel(MenuEditorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List<MenuEntry> items) {
        // Copies the caller's list, so later changes to that list don't reach the adapter.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public MenuEntry getItem(int position) {
        return items.get(position);
    }

    public void insertItem(MenuEntry item, int position) {
        // The position is clamped to the list's bounds: -3 inserts at the start, and anything past
        // the end appends.
        items.add(Math.min(Math.max(position, 0), items.size()), item);
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
    }

    public boolean isTitle(int position) {
        // False for any position outside the list, so callers can test neighbours without checking
        // bounds.
        return position >= 0 && position < items.size() && items.get(position).isHeader();
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    /** Moves a tool to another tool's place; titles stay where they are. */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Refuses moves onto the same place, moves of or onto a title, and positions outside the
        // list; false tells the drag callback nothing moved.
        if (fromPosition == toPosition || isTitle(fromPosition) || isTitle(toPosition)
                || fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return false;
        }
        // Adjacent swaps carry the entry step by step. From 1 to 3, it swaps 1 with 2 and then 2
        // with 3, so the entry ends at 3 and the entries formerly at 2 and 3 each move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(items, i, i + 1);
        } else {
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(items, i, i - 1);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDrop(int fromPosition, int toPosition) {
    }

    @Override
    public long getItemId(int position) {
        MenuEntry entry = items.get(position);
        // A tool's id is its own id widened to long. A title's id is its text's hash moved into
        // the upper 32 bits with the lower bits zero; a hash of 1 gives 4294967296.
        return entry instanceof ToolEntry ? ((ToolEntry) entry).getId() : ((long) entry.getTitle().hashCode() << 32);
    }

    @Override
    public int getItemViewType(int position) {
        // 1 for titles and 0 for everything else; onCreateViewHolder picks the layout from this.
        return isTitle(position) ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_menu_editor_title, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.item_menu_editor_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuEntry entry = items.get(position);
        // Which holder was created, and so the view type, decides how the entry is bound.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).title.setText(entry.getTitle());
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.title.setText(entry.getTitle());
        // An entry that isn't a ToolEntry gets no icon.
        itemHolder.icon.setImageDrawable(entry instanceof ToolEntry ? ((ToolEntry) entry).getIcon() : null);
        // The activated state follows the dragging flag as it was at bind time.
        itemHolder.view.setActivated(dragging);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        final ImageView icon;
        final TextView title;

        ItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            icon = itemView.findViewById(R.id.menu_editor_item_icon);
            title = itemView.findViewById(R.id.menu_editor_item_title);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_editor_title);
        }
    }
}
