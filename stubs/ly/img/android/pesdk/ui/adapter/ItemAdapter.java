// Stand-in for img.ly's ItemAdapter (PESDK UI runtime, not served): the RecyclerView adapter of the
// editor's tool lists. Each item names its layout (getViewType(list id)) and its view holder class
// (getViewHolderClass); the holder is built by reflection from its (View) constructor, bound with
// the item and then with the item's async data (made on the spot here). Holders report clicks and
// selection back; the adapter keeps the selected item and tells the click listener.
package ly.img.android.pesdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolderBase> {

    public interface ItemClickListener<T> {
        void onItemClick(T item);
    }

    /** The list id items are asked their layout for (a plain tool list). */
    private static final String LIST_VIEW_ID = "";

    private final List<DataSourceInterface> items = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private DataSourceInterface selectedItem;
    private boolean singleSelect = true;

    public ItemAdapter() {
    }

    public void setItems(List<? extends DataSourceInterface> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setData(List<? extends DataSourceInterface> data) {
        setItems(data);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        setItemClickListener(listener);
    }

    /** Whether a click on an item makes it the selected one. */
    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /** Makes the item the selected one (null clears the selection). */
    public void setSelection(DataSourceInterface item) {
        DataSourceInterface old = selectedItem;
        selectedItem = item;
        invalidateItem(old);
        invalidateItem(item);
    }

    public void select(DataSourceInterface item) {
        setSelection(item);
    }

    public void setSelectedItem(DataSourceInterface item) {
        setSelection(item);
    }

    /** Selects the item; the flag (whether the selection is the panel's initial one) changes nothing here. */
    public void setSelectedItem(DataSourceInterface item, boolean initial) {
        setSelection(item);
    }

    public void setActiveItem(DataSourceInterface item) {
        setSelection(item);
    }

    public DataSourceInterface getSelectedItem() {
        return selectedItem;
    }

    public int getSelectedIndex() {
        return indexOf(selectedItem);
    }

    public DataSourceInterface getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public int indexOf(DataSourceInterface item) {
        return item == null ? -1 : items.indexOf(item);
    }

    public int getPositionOf(DataSourceInterface item) {
        return indexOf(item);
    }

    /** Rebinds the item's view. */
    public void invalidateItem(DataSourceInterface item) {
        int index = indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void updateItem(DataSourceInterface item) {
        invalidateItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The item's layout. */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType(LIST_VIEW_ID);
    }

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataSourceInterface item = null;
        for (DataSourceInterface candidate : items) {
            if (candidate.getViewType(LIST_VIEW_ID) == viewType) {
                item = candidate;
                break;
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getViewType(LIST_VIEW_ID), parent, false);
        try {
            Constructor<? extends ViewHolderBase> constructor = item.getViewHolderClass().getConstructor(View.class);
            ViewHolderBase holder = constructor.newInstance(view);
            holder.adapter = this;
            holder.isInVerticalLayout = parent instanceof RecyclerView
                    && ((RecyclerView) parent).getLayoutManager() != null
                    && ((RecyclerView) parent).getLayoutManager().canScrollVertically();
            if (!holder.receiveTouches) {
                view.setClickable(false);
            }
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No (View) constructor in " + item.getViewHolderClass(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
        DataSourceInterface item = items.get(position);
        holder.adapter = this;
        holder.item = item;
        holder.setSelectedState(item.equals(selectedItem));
        holder.bindData(item);
        holder.bindData(item, holder.createAsyncData(item));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolderBase holder) {
        holder.isAttached = true;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolderBase holder) {
        holder.isAttached = false;
    }

    @SuppressWarnings("unchecked")
    void onItemClick(DataSourceInterface item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    void onItemSelect(DataSourceInterface item) {
        if (singleSelect && item.isSelectable()) {
            setSelection(item);
        }
    }

    public abstract static class ViewHolderBase<DATA, ASYNC_DATA> extends RecyclerView.ViewHolder {
        /** Display density, for sizes given in dp. */
        protected final float uiDensity;
        /** Whether the holder's view takes touches (clicks); spacers set it off. */
        protected boolean receiveTouches = true;
        /** Whether the list runs top to bottom. */
        protected boolean isInVerticalLayout;
        /** Whether the holder's view is attached to the window now. */
        protected boolean isAttached;
        ItemAdapter adapter;
        DataSourceInterface item;

        public ViewHolderBase(View itemView) {
            super(itemView);
            uiDensity = itemView.getResources().getDisplayMetrics().density;
        }

        protected abstract void bindData(DATA data);

        protected void bindData(DATA data, ASYNC_DATA asyncData) {
        }

        protected ASYNC_DATA createAsyncData(DATA data) {
            return null;
        }

        public void setSelectedState(boolean selected) {
        }

        /** The editor's StateHandler, found through the context of the holder's view. */
        protected ly.img.android.pesdk.backend.model.state.manager.StateHandler getStateHandler() {
            try {
                return ly.img.android.pesdk.backend.model.state.manager.StateHandler.findInContext(itemView.getContext());
            } catch (ly.img.android.pesdk.backend.model.state.manager.StateHandler.StateHandlerNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Makes this holder's item the selected one. */
        protected void dispatchSelection() {
            if (adapter != null && item != null) {
                adapter.onItemSelect(item);
            }
        }

        /** Tells the adapter's click listener about this holder's item. */
        protected void dispatchOnItemClick() {
            if (adapter != null && item != null) {
                adapter.onItemClick(item);
            }
        }

        /** Rebinds this holder's item. */
        protected void dispatchInvalidate() {
            if (adapter != null && item != null) {
                adapter.invalidateItem(item);
            }
        }
    }
}
