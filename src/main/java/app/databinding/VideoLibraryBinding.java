/*
 * Binds a video library screen that has a search bar, tabs and a pager, and no data variables.
 * mapBindings fills nine slots from the root and eight ids. The constructor passes slots 1 to 8 to
 * the superclass in its parameter order and keeps the root. Dirty tracking only marks whether a
 * pass is due: invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings clears the
 * bits without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class VideoLibraryBinding extends TabsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // pending change bits; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.bottomBarVideoCourses, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgSearch, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_search, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clear, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tabLibrary, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vpLibraryVideo, 8);
    }

    public VideoLibraryBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // Nine slots: the root at 0 plus the ids at 1 to 8; adding an id needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoLibraryBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The order follows the superclass parameters, so slot 2 comes before slot 1. Slot 3
        // (goBack) is cast to ImageButton, so the view with that id must be one, or construction
        // fails with ClassCastException.
        super(
                bindingComponent, root, 0,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (android.view.View) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.EditText) bindings[5],
                (android.widget.ImageButton) bindings[3],
                (android.widget.ImageView) bindings[4],
                (com.google.android.material.tabs.TabLayout) bindings[7],
                (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag links the root view back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x1; hasPendingBindings reports this non-zero value
            // as pending until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pass; no view is written here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
