/*
 * Concrete binding for a screen with a collapsing toolbar that includes a child layout. The static
 * tables tell mapBindings where each view sits in an 8-slot array; the private constructor hands
 * those slots to ToolbarScreenBinding2 and registers the included child binding. dirtyFlags
 * records pending work: invalidateAll and a change in the child set it, hasPendingBindings reads
 * it together with the child's own state, and executeBindings clears it and then runs the child's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanetia.magtapp.R;

public class CollapsingToolbarBinding extends ToolbarScreenBinding2 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        // Slot 0, the root, holds one include, inflated from content_course_cat, whose binding
        // goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"content_course_cat"}, new int[]{1}, new int[]{R.layout.content_course_cat});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 to 7; with the root in 0 and the include in 1, the array
        // size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.goBack, 5);
        sViewsWithIds.put(R.id.toolbar_main_title, 6);
        sViewsWithIds.put(R.id.searchBtn, 7);
    }

    private final CoordinatorLayout root;
    /**
     * Bit values: invalidateAll sets 2 and a content change ORs in 1; e.g. after construction it
     * is 2, a content change makes it 3, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (RecyclerListBinding2) bindings[1], (ImageView) bindings[5], (ImageView) bindings[7], (Toolbar) bindings[4], (CollapsingToolbarLayout) bindings[3], (TextView) bindings[6]);
        // Ties the included child to this binding as its container; below, the child is
        // invalidated, checked and executed along with this one.
        setContainedBinding(this.appBar);
        this.root = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    private boolean onChangeContent(RecyclerListBinding2 content, int fieldId) {
        // Only fieldId 0 marks the content dirty; any other id returns false, so the framework
        // does not request a rebind for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included child also counts, even when this binding's own flags
        // are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child is invalidated too, so its views refresh in the same pass.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContent((RecyclerListBinding2) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding has no expressions of its own; it only runs the included child's pending
        // bindings.
        executeBindingsOn(this.appBar);
    }
}
