// Stand-in for com.pdftron.pdf.widget.recyclerview.ItemSelectionHelper of the PDF SDK (not in the tree
// and not served): keeps which adapter positions are checked, in single or multiple
// choice mode, and tells the adapter to redraw them.
package com.pdftron.pdf.widget.recyclerview;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSelectionHelper {
    public static final int CHOICE_MODE_NONE = 0;
    public static final int CHOICE_MODE_SINGLE = 1;
    public static final int CHOICE_MODE_MULTIPLE = 2;

    private RecyclerView recyclerView;
    private int choiceMode = CHOICE_MODE_NONE;
    private final SparseBooleanArray checked = new SparseBooleanArray();

    // a changed data set drops the choices, whose positions no longer hold
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checked.clear();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checked.clear();
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        clearChoices();
    }

    public void setItemChecked(int position, boolean value) {
        if (choiceMode == CHOICE_MODE_NONE) return;
        if (choiceMode == CHOICE_MODE_SINGLE && value) {
            clearChoices();
        }
        if (value) {
            checked.put(position, true);
        } else {
            checked.delete(position);
        }
        notifyItem(position);
    }

    public boolean isItemChecked(int position) {
        return checked.get(position, false);
    }

    public int getCheckedItemCount() {
        int count = 0;
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) count++;
        }
        return count;
    }

    public SparseBooleanArray getCheckedItemPositions() {
        return checked.clone();
    }

    public void clearChoices() {
        SparseBooleanArray old = checked.clone();
        checked.clear();
        for (int i = 0; i < old.size(); i++) {
            notifyItem(old.keyAt(i));
        }
    }

    public RecyclerView.AdapterDataObserver getDataObserver() {
        return dataObserver;
    }

    private void notifyItem(int position) {
        if (recyclerView != null && recyclerView.getAdapter() != null
                && position < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }
}
