/*
 * Maps a tabbed screen: an included common toolbar, a tab layout, a constraint layout holding a
 * text view and a switch, a view pager and a progress bar. No variables are bound, so
 * executeBindings only clears the bits and executes the include. The include's field change sets
 * bit 0x1 and invalidateAll sets 0x2. A pending change in either this binding or the include makes
 * hasPendingBindings return true.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class RevisionModeBinding extends TabPagerBinding4  {

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The common_toolbar include under the root at slot 0 gets slot 1; with viewIds at 2 to 7
        // that makes the 8 slots, and the same 8 is passed to mapBindings.
        includedLayouts.setIncludes(0,
                new String[] {"common_toolbar"},
                new int[] {1},
                new int[] {R.layout.common_toolbar});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.clRevisionMode, 3);
        viewIds.put(R.id.tvRevisionMode, 4);
        viewIds.put(R.id.scRevisionMode, 5);
        viewIds.put(R.id.viewPager, 6);
        viewIds.put(R.id.progressBar, 7);
    }

    public RevisionModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private RevisionModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the include as the one observed field; the arguments follow the superclass
        // parameter order, not slot order, so slot 3 comes first.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (app.databinding.CommonToolbarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the include's bit 0x1, so a full invalidation and an include
                // change are kept apart.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated in the same call, so it also rebinds fully.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work that exists only in the include still counts here.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        // Any other fieldId from the include is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The include runs on every pass, whichever bit started it.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
