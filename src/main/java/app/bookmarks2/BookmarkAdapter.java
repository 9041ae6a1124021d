/*
 * Shows a tree of bookmark nodes as a flat RecyclerView list. items holds the visible nodes in
 * display order: flatten builds it from the roots, and insertDescendants, removeDescendants,
 * removeBookmark and addChild keep it in step as nodes expand, collapse, move or are added. Row
 * views come from BookmarkRowType handlers chosen by each item's view type, and binding indents
 * each row by depth and applies selection and theme styling. Animated removals snapshot the rows
 * with copyItems and let DiffUtil compare the snapshot with the changed list. A drag runs
 * moveDraggedItem for each step and finishDrag once at the end, and the two share dragStart and
 * insertPending.
 */
package app.bookmarks2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.Bookmark;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.controls.q_2;
import com.pdftron.pdf.utils.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Visible rows in display order; the index arithmetic in addChild, moveItem and
     * countVisibleDescendants expects a node's visible descendants to follow it directly.
     */
    private final ArrayList<BookmarkNode<BookmarkItem>> items = new ArrayList<>();
    /**
     * Set by moveDraggedItem when an expanded node is dragged, so that finishDrag re-expands the
     * node at the drop position and re-inserts its rows; finishDrag clears it.
     */
    private boolean insertPending = false;
    private final List<? extends BookmarkRowType> viewTypes;
    private final PDFViewCtrl viewCtrl;
    /**
     * When true, removeDescendants also collapses the expanded grandchildren it removes, so they
     * reopen collapsed.
     */
    private boolean detachChildren;
    private BookmarkAdapter.ItemActionListener listener;
    private boolean selectionMode = false;
    private final float density;
    /**
     * In selection mode the icon is shown only when this is VISIBLE; any other value makes it
     * INVISIBLE.
     */
    private int checkboxVisibility = View.VISIBLE;
    private q_2.k_2 colorTheme;

    /**
     * Node whose neighbour finishDrag records; set through setPendingItem and not cleared by
     * finishDrag.
     */
    private BookmarkNode<BookmarkItem> pendingItem;
    /**
     * Row where the current drag began, or -1 when no drag is in progress.
     */
    private int dragStart = -1;

    /**
     * A null list leaves the adapter empty; otherwise only roots and the children of expanded
     * nodes become rows.
     */
    public BookmarkAdapter(List<BookmarkNode<BookmarkItem>> bitems, List<? extends BookmarkRowType> handlers, PDFViewCtrl viewCtrl, float density) {
        if (bitems != null) {
            flatten(bitems);
        }
        this.viewTypes = handlers;
        this.viewCtrl = viewCtrl;
        this.density = density;
    }

    private boolean isSameItemState(BookmarkNode<BookmarkItem> oldBookmark, BookmarkNode<BookmarkItem> newBookmark) {
        return oldBookmark.getItem() != null &&
                oldBookmark.getItem().equals(newBookmark.getItem()) &&
                oldBookmark.isExpanded() == newBookmark.isExpanded();
    }

    /**
     * A node with a null item never matches, so DiffUtil treats it as a removal plus an insertion.
     */
    private boolean isSameBookmark(BookmarkNode<BookmarkItem> oldBookmark, BookmarkNode<BookmarkItem> newBookmark) {
        return oldBookmark.getItem() != null &&
                oldBookmark.getItem().equals(newBookmark.getItem());
    }

    /**
     * Clones each node so the diff can compare the earlier state with the changed list; where
     * cloning fails the same node is kept, and later changes to it show in both lists.
     */
    private List<BookmarkNode<BookmarkItem>> copyItems() {
        List<BookmarkNode<BookmarkItem>> oldBookmarks = new ArrayList<>();
        for (BookmarkNode<BookmarkItem> item : items) {
            try {
                oldBookmarks.add(item.clone());
            } catch (CloneNotSupportedException e) {
                oldBookmarks.add(item);
            }
        }
        return oldBookmarks;
    }

    /**
     * Must be given a snapshot taken before items changed; DiffUtil matches rows by item, compares
     * the expansion state of matched rows, and dispatches insert, remove, move and change
     * notifications to this adapter.
     */
    private void updateWithDiff(final List<BookmarkNode<BookmarkItem>> oldBookmarkItems) {
        DiffUtil.Callback callback = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldBookmarkItems.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return isSameBookmark(oldBookmarkItems.get(oldItemPosition), items.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return isSameItemState(oldBookmarkItems.get(oldItemPosition), items.get(newItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                BookmarkNode<BookmarkItem> oldItem = oldBookmarkItems.get(oldItemPosition);
                BookmarkNode<BookmarkItem> newItem = items.get(newItemPosition);
                return buildChangePayload(oldItem, newItem);
            }
        };
        // This overload detects moves and runs on the calling thread.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);

        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Builds nodes for the direct children of parentBookmark. A child recurses when p() and q()
     * both return true, and gets one placeholder child when only p() does, so its subtree is read
     * later. Any exception ends the loop and returns the nodes built so far; a null viewCtrl
     * yields an empty list.
     */
    public static List<BookmarkNode<BookmarkItem>> loadBookmarks(PDFViewCtrl viewCtrl, Bookmark parentBookmark) {
        List<BookmarkNode<BookmarkItem>> dbookmarks = new ArrayList<>();
        boolean isRead = false;
        if (viewCtrl != null) {
            try {
                viewCtrl.Z1();
                // isRead becomes true only after Z1 returns normally, so e2 in finally runs only
                // when Z1 succeeded.
                isRead = true;
                for (Bookmark bookmark : k_2.c(viewCtrl.getDoc(), parentBookmark.j())) {
                    BookmarkItem item = new BookmarkItem(viewCtrl.getDoc(), bookmark);

                    BookmarkNode<BookmarkItem> ditem = new BookmarkNode<>(item);
                    if (bookmark.p()) {
                        if (bookmark.q()) {
                            ditem.setChildren(loadBookmarks(viewCtrl, bookmark));
                            ditem.expand();
                        } else {
                            // children are loaded on demand
                            addPlaceholder(ditem);
                        }
                    }
                    dbookmarks.add(ditem);
                }
            } catch (Exception e) {
                // swallow
            } finally {
                if (isRead) {
                    viewCtrl.e2();
                }
            }
        }
        return dbookmarks;
    }

    /**
     * Detaches dragItem, then scans upward from row to for an expanded node whose visible block
     * covers to, and inserts dragItem at child index to - pos - 1. Example: an expanded node at
     * row 3 with 4 visible descendants covers rows 4 to 7, so for to = 5 the item becomes child
     * index 1. When to is 0 or no block covers it, the item stays without a parent.
     */
    private void moveItem(BookmarkNode<BookmarkItem> dragItem, BookmarkNode<BookmarkItem> parent, int to) {
        if (parent != null) {
            detachFromParent(dragItem, parent);
        }
        if (to != 0) {
            for (int i = to; i >= 0; i--) {
                BookmarkNode<BookmarkItem> item = items.get(i);
                if (item.isExpanded()) {
                    int pos = items.indexOf(item);
                    int count = countVisibleDescendants(item);
                    if (to > pos && to <= pos + count) {
                        item.insertChild(to - pos - 1, dragItem);
                        dragItem.setParent(item);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Counts the rows shown below item: one per child, plus the rows of that child's own children
     * when it is expanded. Example: two children, the first expanded with three leaf children,
     * gives 1 + 3 + 1 = 5. item's own expansion flag is not checked.
     */
    private int countVisibleDescendants(BookmarkNode<BookmarkItem> item) {
        int count = 0;
        for (BookmarkNode<BookmarkItem> child : item.getChildren()) {
            if (child.isExpanded()) {
                count += countVisibleDescendants(child);
                count++;
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * Appends nodes depth-first in display order, descending only into expanded non-leaf nodes, so
     * collapsed subtrees and their placeholders stay out of items.
     */
    private void flatten(List<BookmarkNode<BookmarkItem>> items) {
        for (BookmarkNode<BookmarkItem> item : items) {
            this.items.add(item);
            if (!item.isLeaf() && item.isExpanded()) {
                flatten(item.getChildren());
            }
        }
    }

    /**
     * Row 0 counts as a first child; any other row is one only when its node is the first entry in
     * its parent's children, so a root below row 0 gives false.
     */
    private boolean isFirstChild(int index) {
        if (index == 0) {
            return true;
        }
        BookmarkNode<BookmarkItem> item = items.get(index);
        BookmarkNode<BookmarkItem> parent = item.getParent();
        if (parent != null && parent.getChildren() != null && parent.getChildren().size() > 0) {
            return parent.getChildren().get(0) == item;
        }
        return false;
    }

    /**
     * Rebinds rows from one above dragStart through to, clamped to the list. Example: dragStart 2
     * and to 5 give start 1 and end 6, so rows 1 to 5 are redrawn.
     */
    private void notifyRangeDown(int to, int dragStart) {
        int end = to + 1; // one past end
        int start = dragStart - 1;
        if (start < 0) {
            start = 0;
        }
        if (end >= items.size()) {
            end = items.size();
        }
        notifyItemRangeChanged(start, end - start);
    }

    /**
     * Mirror of notifyRangeDown for an upward drag, covering one above to through dragStart.
     * Example: to 0 and dragStart 3 give start clamped to 0 and end 4, so four rows.
     */
    private void notifyRangeUp(int to, int dragStart) {
        int end = dragStart + 1; //  one past end
        int start = to - 1;
        if (start < 0) {
            start = 0;
        }
        if (end >= items.size()) {
            end = items.size();
        }
        notifyItemRangeChanged(start, end - start);
    }

    /**
     * Returns a Bundle with the new IS_EXPAND value when expansion differs, otherwise null, which
     * makes RecyclerView do a full rebind instead of a partial one.
     */
    private Object buildChangePayload(BookmarkNode<BookmarkItem> oldItem, BookmarkNode<BookmarkItem> newItem) {
        Bundle differenceBundle = new Bundle();

        if (newItem.isExpanded() != oldItem.isExpanded()) {
            differenceBundle.putBoolean("IS_EXPAND", newItem.isExpanded());
        }
        if (differenceBundle.size() == 0) return null;
        return differenceBundle;
    }

    /**
     * Hides the node's visible descendants and collapses it; the node's own row stays in items.
     */
    private int removeItem(BookmarkNode<BookmarkItem> item) {
        return removeDescendants(item, true);
    }

    /**
     * Removes the node from its parent's child list and rebinds the parent row; the node's own
     * rows stay in items.
     */
    private void detachFromParent(BookmarkNode<BookmarkItem> dragItem, BookmarkNode<BookmarkItem> parent) {
        parent.getChildren().remove(dragItem);
        notifyItemChanged(indexOfItem(parent));
        dragItem.setParent(null);
    }

    private void applyIndent(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookmarkRows.RowHolder) {
            // 16 dp per depth level in pixels. Example: density 2 gives a scale of 32.5, so depth
            // 2 gets a left margin of 65 px.
            final float scale = density * 16.0f + 0.5f;
            BookmarkRows.RowHolder qholder = (BookmarkRows.RowHolder) holder;
            View view = qholder.getIndentView();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            int margin = (int) (items.get(position).getDepth() * scale);
            // The other margins are 3 raw pixels and are not scaled by density.
            lp.setMargins(margin, 3, 3, 3);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Replaces a placeholder child list with the children read from the document. A node with no
     * children, or whose first child's title is not PLACEHOLDER, is left unchanged.
     */
    public static void loadPlaceholderChildren(PDFViewCtrl viewCtrl, BookmarkNode<BookmarkItem> item) {
        List<BookmarkNode<BookmarkItem>> children = item.getChildren();
        if (children.size() > 0 &&
                children.get(0).getItem().getTitle().equals("PLACEHOLDER")) {
            List<BookmarkNode<BookmarkItem>> dbookmarks = loadBookmarks(viewCtrl,
                    item.getItem().getBookmark());
            item.setChildren(dbookmarks);
        }
    }

    /**
     * Gives a collapsed node one child before its subtree is read; loadPlaceholderChildren
     * recognises that child by its title.
     */
    public static void addPlaceholder(BookmarkNode<BookmarkItem> parent) {
        BookmarkItem placeholderItem = new BookmarkItem(null);
        BookmarkNode<BookmarkItem> ditem = new BookmarkNode<>(placeholderItem);
        parent.addChild(ditem);
    }

    /**
     * Appends the node as the last row, where a root would appear; its children are not added.
     */
    public void addItem(BookmarkNode<BookmarkItem> dbookmarkItem) {
        items.add(dbookmarkItem);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The snapshot must be taken before removeItem changes the rows and expansion flags, because
     * updateWithDiff diffs against it.
     */
    public void removeItemAnimated(BookmarkNode<BookmarkItem> item) {
        List<BookmarkNode<BookmarkItem>> oldBookmarks = copyItems();
        removeItem(item);
        updateWithDiff(oldBookmarks);
    }

    public void exitSelectionMode() {
        selectionMode = false;
        // Rows show or hide their checkbox during binding, so every row has to be rebound.
        notifyDataSetChanged();
    }

    public void enterSelectionMode() {
        selectionMode = true;
        notifyDataSetChanged();
    }

    /**
     * Linear search by Bookmark equality over visible rows only, so a node inside a collapsed
     * subtree gives null. equals is called on the argument, so the argument must not be null.
     */
    public BookmarkNode<BookmarkItem> findItem(Bookmark bookmark) {
        BookmarkNode<BookmarkItem> foundItem = null;
        for (BookmarkNode<BookmarkItem> item : items) {
            Bookmark itemBookmark = item.getItem().getBookmark();
            if (bookmark.equals(itemBookmark)) {
                foundItem = item;
                break;
            }
        }
        return foundItem;
    }

    /**
     * For a node not in items, indexOf gives -1, so this returns 0.
     */
    public int indexAfter(BookmarkNode<BookmarkItem> item) {
        return items.indexOf(item) + 1;
    }

    public int indexOfItem(BookmarkNode<BookmarkItem> item) {
        return items.indexOf(item);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Moves one row from from to to. An expanded dragged node first loses its descendant rows and
     * is marked for re-expansion in finishDrag. moveItem then re-parents it, the holder is
     * re-indented, and the two rows are swapped. The swap comes after moveItem, so moveItem scans
     * the rows as they were before this step.
     */
    public void moveDraggedItem(RecyclerView.ViewHolder holder, int from, int to) {
        BookmarkNode<BookmarkItem> dragItem = items.get(from);
        boolean isItemExpanded = dragItem.isExpanded();
        // Only the first step of a drag records dragStart; finishDrag resets it to -1.
        if (dragStart == -1) {
            dragStart = from;
        }
        if (isItemExpanded) {
            setInsertPending(isItemExpanded);
            removeItemAnimated(dragItem);
        }
        BookmarkNode<BookmarkItem> parent = dragItem.getParent();
        moveItem(dragItem, parent, to);
        if (to > from && to != items.size() - 1) {
            applyIndent(holder, to + 1);
        } else {
            applyIndent(holder, to);
        }
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
    }

    /**
     * Removes the node and its visible descendants, then adds it under parentItem or as a root at
     * the end. The final notifyDataSetChanged covers the removals, because removeBookmark sends no
     * notifications.
     */
    public void moveBookmark(BookmarkNode<BookmarkItem> parentItem, BookmarkNode<BookmarkItem> newItem) {
        removeBookmark(newItem);
        if (parentItem != null) {
            addChild(parentItem, newItem);
        } else {
            newItem.setParent(null);
            addItem(newItem);
        }
        notifyDataSetChanged();
    }

    public void setPendingItem(BookmarkNode<BookmarkItem> bookmarkItem, int dropPosition) {
        // finishDrag reads this node to record its new neighbour.
        this.pendingItem = bookmarkItem;
    }

    /**
     * Ends a drag in three steps: it records the pending node's neighbour, re-expands the node at
     * dropPosition when the drag began on an expanded node, and rebinds the rows between the start
     * and the drop. The rebind range uses the dragStart field recorded by moveDraggedItem.
     */
    public void finishDrag(RecyclerView.ViewHolder holder, int dragStart, int dropPosition) {
        if (pendingItem != null) {
            BookmarkItem bookmarkItem = pendingItem.getItem();
            // Example: a first child dropped at row 4 with at least 6 rows records row 5's item as
            // its neighbour after; any other drop at row 4 records row 3's item as its neighbour
            // before.
            if (isFirstChild(dropPosition) && items.size() > dropPosition + 1) {
                bookmarkItem.setNeighborAfter(items.get(dropPosition + 1).getItem());
            } else {
                bookmarkItem.setNeighborBefore(items.get(dropPosition - 1).getItem());
            }
        }
        if (insertPending) {
            BookmarkNode<BookmarkItem> item = items.get(dropPosition);
            item.expand();
            int afterIndex = indexAfter(item);
            // The restored subtree's rows go right after the node, and their count is what gets
            // announced as inserted.
            int size = insertDescendants(item, afterIndex);
            notifyItemRangeInserted(afterIndex, size);
        }
        setInsertPending(false);
        if (dropPosition > this.dragStart) {
            notifyRangeDown(dropPosition, this.dragStart);
        } else {
            notifyRangeUp(dropPosition, this.dragStart);
        }
        this.dragStart = -1;
    }

    /**
     * Removes item's visible descendants from items and returns how many there were, recursing
     * into expanded children; a leaf returns 0. Only the outer call, with notify true, collapses
     * item, and nested nodes stay expanded unless detachChildren is set. Nothing is sent to
     * RecyclerView. Example: three children, one of them expanded with two leaf children, returns
     * 3 + 2 = 5.
     */
    public int removeDescendants(BookmarkNode<BookmarkItem> item, boolean notify) {
        int count = 0;
        if (item.isLeaf()) {
            return count;
        }
        List<BookmarkNode<BookmarkItem>> children = item.getChildren();
        count = children.size();
        items.removeAll(children);
        for (BookmarkNode<BookmarkItem> child : children) {
            if (child.isExpanded()) {
                if (detachChildren) {
                    child.collapse();
                }
                count += removeDescendants(child, false);
            }
        }
        if (notify) {
            item.collapse();
        }
        return count;
    }

    /**
     * Detaches the node from its parent and removes it and its visible descendants from items. The
     * node and its expanded descendants are collapsed, and no notification is sent, so the caller
     * must notify. Example: an expanded node with two leaf children returns 3.
     */
    public int removeBookmark(BookmarkNode<BookmarkItem> dbookmark) {
        int count = 0;
        if (dbookmark.getParent() != null) {
            dbookmark.getParent().getChildren().remove(dbookmark);
        }
        if (dbookmark.isLeaf()) {
            items.remove(dbookmark);
            count = 1;
            return count;
        }
        List<BookmarkNode<BookmarkItem>> children = dbookmark.getChildren();
        count = children.size();
        items.removeAll(children);
        for (BookmarkNode<BookmarkItem> child : children) {
            if (child.isExpanded()) {
                child.collapse();
                count += removeDescendants(child, false);
            }
        }
        items.remove(dbookmark);
        count += 1;
        if (dbookmark.isExpanded()) {
            dbookmark.collapse();
        }
        return count;
    }

    public void setInsertPending(boolean enabled) {
        insertPending = enabled;
    }

    /**
     * Replaces all rows with the flattened roots; null clears the list.
     */
    public void setBookmarks(List<BookmarkNode<BookmarkItem>> bitems) {
        items.clear();
        if (bitems != null) {
            flatten(bitems);
        }

        notifyDataSetChanged();
    }

    public void setActionListener(BookmarkAdapter.ItemActionListener listener) {
        this.listener = listener;
    }

    public void setCheckboxVisibility(int checkboxVisibility) {
        this.checkboxVisibility = checkboxVisibility;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is also the layout resource that onCreateViewHolder inflates.
        return items.get(position).getItem().getViewType();
    }

    public void setColorTheme(q_2.k_2 colorTheme) {
        this.colorTheme = colorTheme;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is read, and it must be a Bundle from buildChangePayload;
        // IS_EXPAND tells the listener the row's new expansion state.
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case "IS_EXPAND":
                        if (listener != null) {
                            listener.onExpandChanged(bundle.getBoolean(key), holder);
                        }
                        break;
                }
            }
        }
        // The default payload bind falls through to the two-argument bind, so the row is still
        // fully rebound after the callback.
        super.onBindViewHolder(holder, position, payloads);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);

        // With a single handler, that handler creates holders for every view type.
        if (viewTypes.size() == 1) {
            //noinspection unchecked
            return viewTypes.get(0).createHolder(v);
        }
        for (BookmarkRowType handler : viewTypes) {
            if (handler.getViewType() == viewType) {
                //noinspection unchecked
                return handler.createHolder(v);
            }
        }
        // The holder comes from the first handler when no handler matches viewType.
        return viewTypes.get(0).createHolder(v);
    }

    /**
     * When the parent was collapsed, its real children are loaded and the whole subtree is shown.
     * When it was already expanded, the new child is placed after the parent's visible rows.
     */
    public void addChild(BookmarkNode<BookmarkItem> parentItem, BookmarkNode<BookmarkItem> bookmarkItem) {
        parentItem.addChild(bookmarkItem);
        int parentIndex = indexOfItem(parentItem);
        if (!parentItem.isExpanded()) {
            // start is taken before the children are loaded; the number of rows announced is what
            // insertDescendants returns.
            int start = indexAfter(parentItem);
            loadPlaceholderChildren(viewCtrl, parentItem);
            parentItem.expand();
            notifyItemChanged(parentIndex);
            notifyItemRangeInserted(start, insertDescendants(parentItem, start));
        } else {
            // The child is added before counting, so it is included. Example: a parent at row 2
            // with 3 visible rows counts 4 after the add, which puts the new row at 6, right after
            // rows 3 to 5.
            int position = parentIndex + countVisibleDescendants(parentItem);
            items.add(position, bookmarkItem);
            notifyItemInserted(position);
        }
    }

    /**
     * Inserts the parent's children and the subtrees of expanded ones depth-first from start, and
     * returns the total rows added. count moves past each nested block so that siblings land after
     * it. Example: children A (expanded, one child) and B at start 10 put A at 10, its child at 11
     * and B at 12, and return 3.
     */
    public int insertDescendants(BookmarkNode<BookmarkItem> parent, int start) {
        // add a flattened set of descendants to list
        int count = 0;
        for (BookmarkNode<BookmarkItem> item : parent.getChildren()) {
            items.add(start + count++, item);
            if (item.isExpanded()) {
                count += insertDescendants(item, start + count);
            }
        }
        if (!parent.isExpanded()) {
            parent.collapse();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        applyIndent(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position at click time, because rows can shift after binding.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                BookmarkNode<BookmarkItem> item = items.get(adapterPosition);
                if (listener != null) {
                    listener.onItemClick(item, holder);
                }
            }
        });
        // Every handler whose view type matches binds the row; a PDFNetException is printed, and
        // the row keeps whatever was set before the exception.
        for (BookmarkRowType handler : viewTypes) {
            if (handler.getViewType() == items.get(position).getItem().getViewType()) {
                try {
                    //noinspection unchecked
                    handler.bindItem(holder, position, items.get(position));
                } catch (PDFNetException e) {
                    e.printStackTrace();
                }
            }
        }
        // Selection and theme styling apply only to RowHolder rows.
        if (holder instanceof BookmarkRows.RowHolder) {
            if (selectionMode) {
                BookmarkNode<BookmarkItem> item = this.items.get(position);
                ((BookmarkRows.RowHolder) holder).getCheckBox().setVisibility(View.VISIBLE);
                ((BookmarkRows.RowHolder) holder).getIcon().setVisibility((checkboxVisibility == View.VISIBLE) ? View.VISIBLE : View.INVISIBLE);
                ((BookmarkRows.RowHolder) holder).getCheckBox().setChecked(item.getItem().selected);
            } else {
                ((BookmarkRows.RowHolder) holder).getCheckBox().setVisibility(View.GONE);
                ((BookmarkRows.RowHolder) holder).getIcon().setVisibility(View.GONE);
            }
            if (colorTheme != null) {
                BookmarkNode<BookmarkItem> item = this.items.get(position);
                ((BookmarkRows.RowHolder) holder).getIcon().setColorFilter(colorTheme.f);
                ((BookmarkRows.RowHolder) holder).getIndentView().setColorFilter(colorTheme.d);
                ((BookmarkRows.RowHolder) holder).getTitleView().setTextColor(colorTheme.c);
                int color = item.getItem().selected ? colorTheme.g : colorTheme.h;
                holder.itemView.setBackgroundColor(color);
            }
        }
    }

    /**
     * Receives row taps from binding and expansion changes from payload rebinds; the adapter
     * ignores the boolean that onItemClick returns.
     */
    public interface ItemActionListener {
        boolean onItemClick(BookmarkNode<BookmarkItem> bookmarkNode, RecyclerView.ViewHolder holder);

        void onExpandChanged(boolean isExpanded, RecyclerView.ViewHolder holder);
    }
}
