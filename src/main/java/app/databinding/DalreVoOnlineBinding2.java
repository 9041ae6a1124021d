/*
 * Binds a screen whose coordinator root holds an app bar and an included content layout, whose own
 * binding is kept as a child. The static block registers that include at slot 1 and the app-bar
 * views at slots 2 to 5. The constructor hands these to the superclass and registers the child
 * with setContainedBinding. Dirty state flows both ways: invalidateAll, hasPendingBindings and
 * executeBindings forward to the child, and a change reported by the child sets bit 0x1 through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class DalreVoOnlineBinding2 extends AppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    // pending change bits; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        // Six slots: root at 0, the included layout at 1, and four id-mapped views at 2 to 5.
        // setIncludes attaches the include under the view at index 0 and stores its binding at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"content_mag_doc_online_new"},
                new int[]{1},
                new int[]{com.quanetia.magtapp.R.layout.content_mag_doc_online_new}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 5);
    }

    public DalreVoOnlineBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DalreVoOnlineBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // The 1 declares one local field, id 0, which is the included binding; onFieldChange
        // routes its changes to onContentChanged.
        super(
                bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (app.databinding.RecyclerBinding9) bindings[1],
                (android.widget.ImageView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[3],
                (android.widget.TextView) bindings[5]
        );

        // Registers toolbarLayout as a contained child, so its changes reach onFieldChange and its
        // passes can be driven from here.
        setContainedBinding(toolbarLayout);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other fieldId is ignored and returns
     * false. Bit 0x1 drives no view of this binding, so the resulting pass only re-runs the child.
     */
    private boolean onContentChanged(
            RecyclerBinding9 localFieldObject,
            int localFieldId
    ) {
        // 0: any property of the included binding changed
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with 0x2; any non-zero value keeps hasPendingBindings true
            // until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings are rebuilt on the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onContentChanged((RecyclerBinding9) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No view of this binding takes bound data, so the only work after clearing the flags is
        // running the child's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
