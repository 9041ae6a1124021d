package app.databinding;

import com.quanetia.magtapp.R;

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

/**
 * Binds the followers screen; its views are reached through the parent fields, and no variables
 * are bound.
 */
public class FollowersActivityBinding extends MainTabsBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 hold the app bar, toolbar, container, back button, name, tabs and pager;
        // slot 0 is the coordinator root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.llViewContainer, 3);
        sViewsWithIds.put(R.id.goBack, 4);
        sViewsWithIds.put(R.id.tvToolbarUsername, 5);
        sViewsWithIds.put(R.id.tlFollwersFollowing, 6);
        sViewsWithIds.put(R.id.vpFollowersFollowing, 7);
    }

    public FollowersActivityBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // 8 is the highest slot plus one; it must grow with any new entry in the map above.
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FollowersActivityBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (TabLayout) bindings[6], (CollapsingToolbarLayout) bindings[2], (TextView) bindings[5], (ViewPager) bindings[7]);
        // Only the root is held here. Its tag is cleared so it is not taken as a binding tag.
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        S(root);
        D();
    }


    @Override
    public boolean B() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void D() {
        synchronized (this) {
            // A single bit marks the pending first pass; m() has no views to update and only
            // clears it.
            this.mDirtyFlags = 1L;
        }
        M();
    }

    @Override
    protected boolean H(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void m() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
