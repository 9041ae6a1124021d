/*
 * Shows the user's saved signatures in a one-column list and lets them either pick one, which
 * hands its absolute file path to the listener, or enter an edit mode to check several and delete
 * them after a confirmation dialog. Edit mode is a ToolbarActionMode started by a long press or by
 * the edit item on the main toolbar. While it runs, taps toggle checks instead of picking, and
 * ending it clears all checks. The adapter, selection helper and action mode are shared fields
 * that onViewCreated sets up. setToolbars must be called before the edit menu item can start edit
 * mode, and callbacks to the host are dropped while no listener is set.
 */
package app.signature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;
import com.pdftron.pdf.utils.ToolbarActionMode;
import com.pdftron.pdf.utils.Utils;
import com.pdftron.pdf.widget.recyclerview.ItemClickHelper;
import com.pdftron.pdf.widget.recyclerview.ItemSelectionHelper;
import com.pdftron.pdf.widget.recyclerview.SimpleRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapters.SavedSignatureAdapter;
import listeners.SavedSignatureListener;

/**
 * Fragment for letting users browse their saved signatures and select one
 */
public class SavedSignaturePickerFragment extends Fragment {

    /**
     * Built in onViewCreated around the selection helper, and disposed in onDestroy.
     */
    private SavedSignatureAdapter adapter;
    /**
     * Tracks which list positions are checked in multiple-choice mode; it is cleared whenever edit
     * mode ends or a deletion completes.
     */
    private ItemSelectionHelper selectionManager;
    /**
     * Non-null while edit mode is active; click handling branches on this to choose between
     * picking a signature and toggling its check.
     */
    private ToolbarActionMode actionMode;
    /**
     * The main toolbar and the toolbar the action mode is anchored to both come from setToolbars
     * and stay null until then, which keeps the edit menu item from starting edit mode.
     */
    private Toolbar toolbar;
    private Toolbar anchorToolbar;
    /**
     * Receives picks, create requests and edit-mode changes; every call to it is guarded against
     * null.
     */
    private SavedSignatureListener listener;

    /**
     * Refreshes the selection state and the action mode
     */
    private void refreshSelection() {
        // Both steps are null-checked because this runs from dismissActionMode, which
        // setupEditActionListener may call before onViewCreated has built the selection helper or
        // while no action mode exists.
        if (selectionManager != null) {
            selectionManager.clearChoices();
        }
        if (actionMode != null) {
            actionMode.invalidateMenu();
        }
    }

    /**
     * Drives edit mode: creation inflates the delete menu and reports edit mode on, preparation
     * sets the title from the checked count, and destruction clears state and reports edit mode
     * off.
     */
    private ToolbarActionMode.Callback actionModeCallback = new ToolbarActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ToolbarActionMode t_0, Menu menu) {
            // Inflate a menu resource providing context menu items
            t_0.inflateMenu(R.menu.cab_fragment_saved_signature);
            if (listener != null) {
                listener.onEditModeChanged(true);
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ToolbarActionMode t_0, Menu menu) {
            // When Utils.isTablet is true or the screen is in landscape, the title uses the full string
            // with the count; otherwise the title is the formatted count alone.
            if (Utils.isTablet(requireContext()) || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For example, 3 checked items give the text "3", which passes through
                // Utils.getLocaleDigits and then fills the string resource's placeholder.
                t_0.setTitle(getString(R.string.controls_thumbnails_view_selected, Utils.getLocaleDigits(Integer.toString(selectionManager.getCheckedItemCount()))));
            } else {
                t_0.setTitle(Utils.getLocaleDigits(Integer.toString(selectionManager.getCheckedItemCount())));
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ToolbarActionMode t_0, MenuItem menuItem) {
            int id = menuItem.getItemId();

            // The SparseBooleanArray may hold entries whose value is false, so only keys set to
            // true are collected as selected positions.
            SparseBooleanArray selectedItems = selectionManager.getCheckedItemPositions();
            int selectedItemsSize = selectedItems.size();
            final List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < selectedItemsSize; ++i) {
                if (selectedItems.valueAt(i)) {
                    selected.add(selectedItems.keyAt(i));
                }
            }
            // With nothing checked, the click is reported as unhandled and no dialog appears.
            if (selected.size() == 0) {
                return false;
            }
            // Only the delete item acts, yet any other id still returns true. Deletion happens
            // only on the positive button, so cancelling leaves the checks and edit mode as they
            // were.
            if (id == R.id.controls_signature_action_delete) {
                AlertDialog dialog = new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.signature_dialog_delete_message)
                        .setTitle(R.string.signature_dialog_delete_title)
                        .setPositiveButton(R.string.tools_misc_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Drops duplicate positions and sorts them ascending so the loop
                                // below can walk from the highest position down.
                                Set<Integer> set = new HashSet<>(selected);
                                selected.clear();
                                selected.addAll(set);
                                Collections.sort(selected);
                                // Removing from the end keeps lower positions valid: with checks
                                // at 1 and 3, position 3 goes first, then 1; removing 1 first
                                // would shift the item at 3 down to 2.
                                for (int i = selected.size() - 1; i >= 0; --i) {
                                    int selectedItem = selected.get(i);
                                    adapter.removeSignature(selectedItem);
                                    adapter.notifyItemRemoved(selectedItem);
                                }
                                // Edit mode stays open after deleting; only the checks are cleared
                                // and the menu is invalidated.
                                refreshSelection();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                dialog.show();
            }

            return true;
        }

        @Override
        public void onDestroyActionMode(ToolbarActionMode t_0) {
            // The mode is already being destroyed here, so the field is only cleared, not finished
            // again.
            actionMode = null;
            refreshSelection();
            if (listener != null) {
                listener.onEditModeChanged(false);
            }
        }
    };

    /**
     * End the action mode
     *
     * @return whether the action mode is ended
     */
    private boolean dismissActionMode() {
        // Returns true only when an action mode was running and got finished; the selection is
        // refreshed in either case.
        boolean result = false;

        if (actionMode != null) {
            result = true;
            actionMode.finish();
            actionMode = null;
        }

        refreshSelection();

        return result;
    }

    public SavedSignaturePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fresh fragment with no arguments; the caller supplies the toolbars and listener
     * afterward.
     */
    @NonNull
    public static SavedSignaturePickerFragment newInstance() {
        return new SavedSignaturePickerFragment();
    }

    /**
     * When back button is clicked, the action mode should be dismissed
     *
     * @return whether the action mode is ended
     */
    private boolean onBackPressed() {
        // A detached fragment never consumes back. When attached, back is consumed only if a
        // running action mode gets ended.
        if (!isAdded()) {
            return false;
        }

        boolean result = false;
        if (actionMode != null) {
            result = dismissActionMode();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever the adapter holds once the fragment is destroyed.
        adapter.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button createBtn = view.findViewById(R.id.create_new_signature_btn);
        createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCreateSignatureClicked();
                }
            }
        });

        SimpleRecyclerView recyclerView = view.findViewById(R.id.stamp_list);
        // A grid with one span lays the signatures out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));

        ItemClickHelper mRecyclerViewHelper = new ItemClickHelper();
        mRecyclerViewHelper.attachToRecyclerView(recyclerView);
        mRecyclerViewHelper.setOnItemClickListener(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(
                    @NonNull RecyclerView recyclerView,
                    @NonNull View view,
                    int position, long id) {
                // Outside edit mode, a tap picks the signature, and a position with no file sends
                // nothing. In edit mode, the tap flips the item's check and invalidates the menu
                // so the shown count can follow.
                if (actionMode == null) {
                    File file = adapter.getSignatureFile(position);
                    if (listener != null && file != null) {
                        listener.onSignatureSelected(file.getAbsolutePath());
                    }
                } else {
                    selectionManager.setItemChecked(position, !selectionManager.isItemChecked(position));
                    actionMode.invalidateMenu();
                }
            }
        });
        mRecyclerViewHelper.setOnItemLongClickListener(new ItemClickHelper.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(
                    @NonNull RecyclerView recyclerView,
                    @NonNull View view,
                    int position, long id) {
                // The long-pressed item is checked before the mode starts, so it is already
                // checked when the callback reads the count. A long press during edit mode is left
                // unhandled.
                if (actionMode == null) {
                    // Start the CAB using the ActionMode.Callback defined above
                    selectionManager.setItemChecked(position, true);
                    actionMode = new ToolbarActionMode(view.getContext(), anchorToolbar);
                    actionMode.setMainToolbar(toolbar);
                    actionMode.startActionMode(actionModeCallback);
                    return true;
                }
                return false;
            }
        });

        // enable selection (mode 2)
        selectionManager = new ItemSelectionHelper();
        selectionManager.attachToRecyclerView(recyclerView);
        selectionManager.setChoiceMode(ItemSelectionHelper.CHOICE_MODE_MULTIPLE);

        // The adapter is built with the selection helper, and registering the helper's data
        // observer lets it receive the adapter's change notifications, such as the removals done
        // by delete.
        adapter = new SavedSignatureAdapter(view.getContext(), selectionManager);
        adapter.registerAdapterDataObserver(selectionManager.getDataObserver());
        recyclerView.setAdapter(adapter);

        TextView instructionTv = view.findViewById(R.id.new_custom_stamp_guide_text_view);
        instructionTv.setText(R.string.signature_new_guide);

        // Only the release of the back key is handled, and it is consumed only when onBackPressed
        // ends an action mode.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return onBackPressed();
                } else {
                    return false;    //for all other kinds of keys, release the key to the lower levels
                }
            }
        });
    }

    /**
     * Does nothing while the main toolbar is null, so setToolbars must come first. It ends any
     * running edit mode, then makes the edit menu item start a new one anchored to the second
     * toolbar with the given context. Other items, or unset toolbars at click time, are left
     * unhandled. Unlike a long press, this path starts with nothing checked.
     */
    public void setupEditActionListener(final Context context) {
        if (toolbar != null) {
            dismissActionMode();
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (toolbar != null && anchorToolbar != null) {
                        if (item.getItemId() != R.id.controls_action_edit) {
                            return false;
                        }
                        // Start the CAB using the ActionMode.Callback defined above
                        actionMode = new ToolbarActionMode(context, anchorToolbar);
                        actionMode.setMainToolbar(toolbar);
                        actionMode.startActionMode(actionModeCallback);
                        return true;
                    }

                    return false;
                }
            });
        }
    }

    /**
     * Replaces the host listener; passing null silences every callback.
     */
    public void setListener(SavedSignatureListener listener) {
        this.listener = listener;
    }

    /**
     * The first toolbar becomes the action mode's main toolbar and the second its anchor.
     */
    public void setToolbars(Toolbar toolBar, Toolbar cabToolBar) {
        this.toolbar = toolBar;
        this.anchorToolbar = cabToolBar;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the button, list and guide text that onViewCreated
        // looks up by id.
        return inflater.inflate(R.layout.fragment_saved_signature_picker, container, false);
    }
}
