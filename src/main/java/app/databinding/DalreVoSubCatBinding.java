/*
 * Binds a collapsing-toolbar sub-category screen whose list area is an included layout held as the
 * recycler child binding. It has no variables of its own; its job is to keep that child in step. A
 * change reported for field 0 sets dirty bit 1, and invalidateAll sets bit 2 and also invalidates
 * the child. executeBindings clears the bits and then runs the child's pending bindings, so
 * pending work on both sides is flushed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class DalreVoSubCatBinding extends ToolbarBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The included layout sits inside slot 0 (the root) and is given slot 1, which the
        // constructor casts to RecyclerBinding; slots 2 to 8 come from the ids below.
        includes.setIncludes(0, new String[]{"content_mag_doc_sub_cat"}, new int[]{1},
                new int[]{R.layout.content_mag_doc_sub_cat});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 2);
        viewIds.put(R.id.toolbar_layout, 3);
        viewIds.put(R.id.tvSubCategorySubtitle, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.goBack, 6);
        viewIds.put(R.id.toolbar_main_title, 7);
        viewIds.put(R.id.searchBtn, 8);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    public DalreVoSubCatBinding(androidx.databinding.DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 9, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the child counts as pending here, so a rebind is not skipped while only
        // the included layout is dirty.
        return recycler.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        if (viewId != 0) return false;
        // Field 0 is the single field announced by the fieldCount of 1 passed to super, and it is
        // cast to the recycler binding; any other id is refused.
        return onContentChanged((RecyclerBinding) obj, fieldFlag);
    }

    private boolean onContentChanged(RecyclerBinding item, int fieldFlag) {
        // Only a whole-object change (fieldFlag 0) marks this binding dirty; property-level
        // changes return false.
        if (fieldFlag != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(recycler);
    }

    private DalreVoSubCatBinding(androidx.databinding.DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (RecyclerBinding) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[5],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4]);
        // Must run after super so recycler is already assigned, or the child would not be
        // linked.
        setContainedBinding(recycler);
        rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
