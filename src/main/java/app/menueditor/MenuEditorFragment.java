/*
 * Lets the user build a pinned tool list by copying entries from a second, full list and deleting
 * pinned ones. Copies come from the add popup or from a platform drag-and-drop that carries the
 * source position as text. Removals come from the remove popup, or from dragging a pinned item
 * with an ItemTouchHelper onto a trash area that takes the full list's place during the drag. The
 * view model comes from the parent fragment and fills both adapters once, so onCreateView must
 * build the adapters before onViewCreated hands them the view model.
 */
package app.menueditor;

import android.content.ClipData;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pdftron.pdf.controls.CustomSizeDialogFragment;
import com.quanetia.magtapp.R;
import com.pdftron.pdf.utils.AnalyticsHandlerAdapter;
import com.pdftron.pdf.widget.recyclerview.ItemClickHelper;
import com.pdftron.pdf.widget.TouchAwareRecyclerView;

import java.util.ArrayList;
import java.util.UUID;

import app.dragdrop.ItemDragCallback;
import app.menuitems.MenuEntry;
import app.menuitems.ToolEntry;

/**
 * Dialog for editing the pinned menu items. Items are dragged or added from the list of all
 * items into the pinned list, and pinned items are removed by dragging them onto the trash area
 * or through their popup menu.
 */
public class MenuEditorFragment extends CustomSizeDialogFragment
        implements View.OnDragListener,  MenuEditorAdapter.AdapterListener {

    public static final String TAG = MenuEditorFragment.class.getName();

    private FrameLayout trashArea;
    private RecyclerView allRecycler;
    private TouchAwareRecyclerView pinnedRecycler;
    private TextView pinnedLabel;

    private MenuEditorAdapter pinnedAdapter;
    private MenuEditorAdapter allAdapter;

    private MenuEditorViewModel viewModel;
    /**
     * -1 means no pinned item is being dragged. Otherwise it holds the adapter position of the
     * dragged pinned item, and onDragPositionChanged updates it as the item moves.
     */
    private int dragPosition = -1;

    /**
     * dropRect and screenLocation are scratch buffers that each isPointInView call overwrites, so
     * a result is valid only until the next call.
     */
    private final Rect dropRect = new Rect();
    private final int[] screenLocation = new int[2];
    /**
     * Set in onCreateView. onDragEnded and the long-press handlers read it, so they depend on the
     * view having been created.
     */
    private MenuEditorTheme theme;

    /**
     * Only a ToolEntry that has both a tool type and an icon is copied. Any other entry returns
     * false and inserts nothing. The copy gets a fresh id and a wrapped, mutated icon, so changes
     * to the copy's drawable state do not reach the icon shown in the full list. insertItem also
     * sends the list to the view model, but the caller must still notify the RecyclerView.
     */
    private boolean copyToPinned(int insertFrom, int insertTo) {
        MenuEntry next = allAdapter.getItem(insertFrom);
        if (next instanceof ToolEntry) {
            ToolEntry entry = (ToolEntry) next;
            if (entry.getToolType() != null && entry.getIcon() != null) {

                ToolEntry createEntry = new ToolEntry(
                        generateUniqueId(),
                        entry.getTitle(),
                        entry.getToolType(),
                        DrawableCompat.wrap(entry.getIcon()).mutate());

                pinnedAdapter.insertItem(createEntry, insertTo);
                // Scrolls so the inserted item is visible, for example when it is appended past
                // the visible rows.
                pinnedRecycler.scrollToPosition(insertTo);

                return true;
            }
        }

        return false;
    }

    /**
     * Candidate ids are hash codes of random UUIDs. A candidate is checked only against the ids of
     * ToolEntry items in the pinned list. On a match the method recurses to draw another
     * candidate, so it returns the first candidate no pinned tool uses.
     */
    private int generateUniqueId() {
        ArrayList<MenuEntry> pinnedItems = pinnedAdapter.items;

        boolean uniqueItem = true;
        int uniqueId = UUID.randomUUID().hashCode();

        for (MenuEntry mi : pinnedItems) {
            if (mi instanceof ToolEntry) {
                ToolEntry item = (ToolEntry) mi;
                if (item.getId() == uniqueId) {
                    uniqueItem = false;
                    break;
                }
            }
        }

        if (uniqueItem) return uniqueId;

        return generateUniqueId();
    }

    /**
     * getDrawingRect gives the view's bounds in its own coordinates. Offsetting by its on-screen
     * location makes them comparable with screen-space touch points. Example: a 200x80 view at
     * screen (100, 400) becomes (100,400)-(300,480), which contains (150, 450).
     */
    private boolean isPointInView(View view, int screenX, int screenY) {
        view.getDrawingRect(dropRect);
        view.getLocationOnScreen(screenLocation);
        dropRect.offset(screenLocation[0], screenLocation[1]); // Map the drawing rect to screen coordinates
        return dropRect.contains(screenX, screenY);
    }

    public static MenuEditorFragment newInstance() {
        return new MenuEditorFragment();
    }

    /**
     * The position is captured when the menu opens, so the copy uses the entry that was tapped.
     * The added entry always goes to the end of the pinned list.
     */
    private void showAddMenu(View v, final int position) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.inflate(R.menu.menu_editor_add_item);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.add_to_list) {
                    // With 3 pinned items currentSize is 3, so the copy lands at index 3 and only
                    // that slot is announced as inserted. Nothing is announced if the copy was
                    // refused.
                    int currentSize = pinnedAdapter.getItemCount();
                    if (MenuEditorFragment.this.copyToPinned(position, currentSize)) {
                        pinnedAdapter.notifyItemInserted(currentSize);
                    }
                }
                return true;
            }
        });
        // MenuPopupHelper is used when the popup's menu is a MenuBuilder, because only then can
        // icons be forced to show. Otherwise the plain popup is shown without forced icons.
        if (popup.getMenu() instanceof MenuBuilder) {
            MenuPopupHelper menuPopup = new MenuPopupHelper(v.getContext(), (MenuBuilder) popup.getMenu(), v);
            menuPopup.setForceShowIcon(true);
            menuPopup.show();
        } else {
            popup.show();
        }
    }

    private void showRemoveMenu(View v, final int position) {

        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.inflate(R.menu.menu_editor_remove_item);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.remove_from_list) {
                    // Removes the item at the position captured when the menu opened, tells the
                    // RecyclerView, then sends the list explicitly, because the adapter sends
                    // changes on its own only for inserts.
                    pinnedAdapter.removeItem(position);
                    pinnedAdapter.notifyItemRemoved(position);
                    pinnedAdapter.notifyMenuChanged();
                }

                return true;
            }
        });

        if (popup.getMenu() instanceof MenuBuilder) {
            MenuPopupHelper menuPopup = new MenuPopupHelper(v.getContext(), (MenuBuilder) popup.getMenu(), v);
            menuPopup.setForceShowIcon(true);
            menuPopup.show();
        } else {
            popup.show();
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // A parent fragment is required because the view model is scoped to it, which lets the
        // parent and this dialog share the same MenuEditorViewModel instance.
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            throw new RuntimeException("This fragment should run as a child fragment of a containing parent fragment.");
        }

        viewModel = ViewModelProviders.of(fragment).get(MenuEditorViewModel.class);
        pinnedAdapter.setViewModel(viewModel);
        allAdapter.setViewModel(viewModel);

        // Each observer removes itself after its first value, so the adapters are filled once.
        // Later view model updates, such as those sent by notifyMenuChanged during editing, do not
        // reset the lists.
        viewModel.getAllItems().observe(getViewLifecycleOwner(), new Observer<ArrayList<MenuEntry>>() {
            @Override
            public void onChanged(ArrayList<MenuEntry> items) {
                if (allAdapter != null) allAdapter.setItems(items);
                viewModel.getAllItems().removeObserver(this);
            }
        });

        viewModel.getPinnedItems().observe(getViewLifecycleOwner(), new Observer<ArrayList<MenuEntry>>() {
            @Override
            public void onChanged(ArrayList<MenuEntry> items) {
                if (pinnedAdapter != null) pinnedAdapter.setItems(items);
                viewModel.getPinnedItems().removeObserver(this);
            }
        });
    }

    @Override
    public void onDragEnded() {
        // This runs both from the adapter's drop callback and from every ACTION_DRAG_ENDED event,
        // possibly before the views exist or several times per drag. Repeating it only restores
        // the same layout again.
        if (allRecycler == null || pinnedRecycler == null || trashArea == null) {
            return;
        }
        if (dragPosition != -1) {
            // The pinned list's last touch point decides whether the dragged item was released
            // over the trash. If it was, the item at the tracked position is removed, and the
            // adapter's onItemDrop then sends the shortened list.
            int touchX = Math.round(pinnedRecycler.getTouchX());
            int touchY = Math.round(pinnedRecycler.getTouchY());
            if (isPointInView(trashArea, touchX, touchY)) {
                pinnedAdapter.removeItem(dragPosition);
                pinnedAdapter.notifyDataSetChanged();
                dragPosition = -1;
            }
        }
        // These steps always undo the long-press layout (trash shown, full list hidden, delete
        // label) and the drop-target highlight set while dragging from the full list.
        allRecycler.setVisibility(View.VISIBLE);
        trashArea.setVisibility(View.GONE);
        pinnedLabel.setText(R.string.menu_editor_add_title);
        MenuEditorTheme.applyBackground(pinnedRecycler, theme.pinnedBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu_creator_dialog, container);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.menu_creator_title);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        pinnedRecycler = v.findViewById(R.id.pinned_container);
        allRecycler = v.findViewById(R.id.all_container);
        pinnedLabel = v.findViewById(R.id.pinned_label);
        trashArea = v.findViewById(R.id.trash_area);

        theme = MenuEditorTheme.fromContext(v.getContext());

        v.findViewById(R.id.background).setBackgroundColor(theme.backgroundColor);
        v.findViewById(R.id.pinned_layout).setBackgroundColor(theme.headerBackgroundColor);
        pinnedLabel.setTextColor(theme.textColor);
        MenuEditorTheme.applyBackground(pinnedRecycler, theme.pinnedBackground);
        MenuEditorTheme.applyBackground(trashArea, theme.dropTargetBackground);

        ImageView trashIcon = v.findViewById(R.id.trash_icon);
        trashIcon.setColorFilter(theme.iconColor);
        trashArea.setOnDragListener(this);

        // Both grids use 5 columns. In the full list, the span lookup below stretches header rows
        // across all of them.
        pinnedRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        final GridLayoutManager allLayoutManager = new GridLayoutManager(requireContext(), 5);
        // The lookup reads allAdapter, which is assigned only further down. That is fine because
        // spans are queried during layout, after the adapter is set.
        allLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take the whole row
                if (allAdapter.getItemViewType(position) == 1) {
                    return allLayoutManager.getSpanCount();
                }
                return 1;
            }
        });

        allRecycler.setLayoutManager(allLayoutManager);

        pinnedAdapter = new MenuEditorAdapter();
        allAdapter = new MenuEditorAdapter();
        pinnedRecycler.setAdapter(pinnedAdapter);
        allRecycler.setAdapter(allAdapter);

        ItemClickHelper pinnedTouchHelper = new ItemClickHelper();
        pinnedTouchHelper.attachToRecyclerView(pinnedRecycler);

        ItemDragCallback dragDropCallbacks = new ItemDragCallback(pinnedAdapter, 5, false, false);
        dragDropCallbacks.setDragEnabled(true);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragDropCallbacks);
        // Pinned items are not dragged by the touch helper on its own. The long-press handler
        // starts each drag explicitly with startDrag.
        itemTouchHelper.attachToRecyclerView(pinnedRecycler);

        pinnedTouchHelper.setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View child, final int position, long id) {
                showRemoveMenu(child, position);
            }
        });

        pinnedTouchHelper.setOnItemLongClickListener(new ItemClickHelper.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final RecyclerView recyclerView, final View child, final int position, long id) {
                // The work is posted so it runs after the long-press dispatch returns. Title rows,
                // and positions with no view holder at that moment, are ignored.
                pinnedRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!pinnedAdapter.isTitle(position)) {
                            RecyclerView.ViewHolder data = pinnedRecycler.findViewHolderForAdapterPosition(position);
                            if (data != null) {
                                // The dragging flag is set before the refresh and the layout swap.
                                // onDrag checks the same flag to treat a drop as a removal rather
                                // than a copy.
                                pinnedAdapter.setDragging(true);
                                pinnedAdapter.refreshItems();
                                allRecycler.setVisibility(View.GONE);
                                trashArea.setVisibility(View.VISIBLE);
                                pinnedLabel.setText(R.string.menu_editor_delete_title);
                                itemTouchHelper.startDrag(data);
                                // dragPosition is set last and stays -1 if no drag started.
                                // onDragPositionChanged ignores moves until then.
                                dragPosition = position;
                            }
                        }
                    }
                });

                return true;
            }
        });
        // Platform drop events reach the fragment from three places: the pinned list itself, each
        // bound pinned item view (through the adapter), and the trash area.
        pinnedRecycler.setOnDragListener(this);
        pinnedAdapter.setDragListener(this);
        pinnedAdapter.setListener(this);

        ItemClickHelper allTouchHelper = new ItemClickHelper();
        allTouchHelper.attachToRecyclerView(allRecycler);

        allTouchHelper.setOnItemLongClickListener(new ItemClickHelper.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final RecyclerView recyclerView, final View child, final int position, long id) {
                allRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!allAdapter.isTitle(position)) {
                            RecyclerView.ViewHolder data = allRecycler.findViewHolderForAdapterPosition(position);
                            if (data != null) {
                                // The source position travels as plain text. For example, position
                                // 7 becomes "7", which onDrag parses back with Integer.parseInt.
                                // The child view is passed as local state, and flags are 0.
                                ClipData dragData = ClipData.newPlainText("position", String.valueOf(position));
                                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(child);

                                ViewCompat.startDragAndDrop(child, dragData, shadowBuilder, child, 0);

                                // The pinned list is highlighted as the drop target. onDragEnded
                                // restores its normal background when the drag finishes.
                                MenuEditorTheme.applyBackground(pinnedRecycler, theme.dropTargetBackground);
                            }
                        }
                    }
                });

                return true;
            }
        });

        allTouchHelper.setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View child, final int position, long id) {
                showAddMenu(child, position);
            }
        });

        return v;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        if (action == DragEvent.ACTION_DROP) {
            ClipData clipData = dragEvent.getClipData();
            int count = clipData.getItemCount();
            if (count > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence letter = item.getText();
                if (letter != null) {
                    try {
                        int from = Integer.parseInt(letter.toString());

                        // While a pinned item is being dragged, only a drop on the trash has an
                        // effect: it removes the item at the parsed position.
                        if (pinnedAdapter.isDragging()) {
                            if (view.getId() == R.id.trash_area) {
                                pinnedAdapter.removeItem(from);
                                pinnedAdapter.notifyItemRemoved(from);
                            }
                        } else {
                            // The default target is the end of the pinned list, used when the drop
                            // lands on the pinned list's empty area. A drop on a pinned item view
                            // uses that view's bound position as its tag. For example, dropping on
                            // the item tagged 2 inserts the copy at index 2 and shifts that item
                            // right.
                            int to = pinnedAdapter.getItemCount();


                            if (view.getId() != R.id.pinned_container) {
                                to = (int) view.getTag();
                            }
                            // add item from multi-recycler to pinned
                            if (copyToPinned(from, to)) {
                                pinnedAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure here, such as text that is not a number or a view whose tag
                        // is not an Integer, is reported to analytics, and the drop changes
                        // nothing.
                        AnalyticsHandlerAdapter.getInstance().sendException(e);
                    }
                }
            }

        } else if (action == DragEvent.ACTION_DRAG_ENDED) {
            // Each listening view receives this event, so onDragEnded can run several times for
            // one drag.
            onDragEnded();
        }

        return true;
    }

    @Override
    public void onDragPositionChanged(int position) {
        // Only a pinned drag already recorded is tracked. For example, dragging from 1 to 3 leaves
        // dragPosition at 3, which is what onDragEnded removes if the item is released over the
        // trash.
        if (dragPosition != -1) {
            dragPosition = position;
        }
    }
}
