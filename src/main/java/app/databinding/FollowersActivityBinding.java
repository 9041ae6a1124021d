/*
 * Links a followers screen's view tree to its parent holder, with no bound data. The constructor
 * has mapBindings place the root coordinator and the seven id-listed views into an eight-slot
 * array, passes the seven to the parent and clears the root's tag. invalidateAll and
 * executeBindings only set and clear one flag, so hasPendingBindings is true from construction
 * until the first executeBindings runs. setVariable accepts any id and stores nothing, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

public class FollowersActivityBinding extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts at -1, with every bit set; the invalidateAll call in the constructor then replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to the slot where mapBindings stores that view; the constructor casts
        // slots 1 to 7 by these positions, so reordering here means changing those casts too.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.llViewContainer, 3);
        sViewsWithIds.put(R.id.goBack, 4);
        sViewsWithIds.put(R.id.tvToolbarUsername, 5);
        sViewsWithIds.put(R.id.tlFollwersFollowing, 6);
        sViewsWithIds.put(R.id.vpFollowersFollowing, 7);
    }

    public FollowersActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: index 0 for the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowersActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (TabLayout) bindings[6], (CollapsingToolbarLayout) bindings[2], (TextView) bindings[5], (ViewPager) bindings[7]);
        // The root coordinator stays in this class only and is not passed to the parent.
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending first pass; executeBindings() has no views to update and only
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so clearing the flag is the whole bind pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
