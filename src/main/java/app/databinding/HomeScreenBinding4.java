/*
 * Binds the home screen: a relative-layout root holding a coordinator with app bar, toolbar,
 * search and notification views, a pager with indicator, plus two included layouts bound as
 * leftInclude and rightInclude. Both includes are observed local fields, so their changes set
 * dirty bits, count toward hasPendingBindings and are executed after this binding's own work. The
 * one value bound here is the parent's showProgress Boolean, which sets the visibility of the back
 * button, the list and the title together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeScreenBinding4 extends ToolbarPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the relative root at 0, the coordinator at 1, views without ids at 2 to 4, the
        // two includes at 5 and 6, and id views at 7 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Include set 0 belongs to the root: its content_mag_doc_bottombar layout binds into slot
        // 6, which becomes leftInclude.
        sIncludes.setIncludes(0, 
            new String[] {"content_mag_doc_bottombar"},
            new int[] {6},
            new int[] {com.quanetia.magtapp.R.layout.content_mag_doc_bottombar});
        // Include set 1 belongs to the coordinator at index 1: content_mag_doc_online binds into
        // slot 5, which becomes rightInclude.
        sIncludes.setIncludes(1, 
            new String[] {"content_mag_doc_online"},
            new int[] {5},
            new int[] {com.quanetia.magtapp.R.layout.content_mag_doc_online});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvNewFeeds, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_home_screen, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_home_screen, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSearchBox, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.voiceSearchDalreVo, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearNotification, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgNotification, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgNotificationBudge, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBtnUpload, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout appRootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Holds the same view passed to the parent from slot 14; executeBindings sets its visibility
     * through this field.
     */
    private final android.widget.ImageView goBack;
    // pending rebind bits: 0x1 rightInclude, 0x2 leftInclude, 0x8 showProgress, 0x10 everything
    private long mDirtyFlags = -1L;

    public HomeScreenBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeScreenBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: rightInclude at local id 0 and leftInclude
        // at 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (CategoryListBinding) bindings[6]
            , (RecyclerListBinding6) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (me.relex.circleindicator.CircleIndicator) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[10]
            );
        // Making this binding the container of both includes routes their rebind requests through
        // it.
        setContainedBinding(this.leftInclude);
        setContainedBinding(this.rightInclude);
        this.goBack = (android.widget.ImageView) bindings[14];
        this.goBack.setTag(null);
        this.appRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.appRootLayout.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        // Besides goBack, list and title get their tags reset because executeBindings writes their
        // visibility.
        this.list.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, which the 0x18 mask in executeBindings also
                // matches.
                mDirtyFlags = 0x10L;
        }
        // Both includes are invalidated too, so a full refresh rebinds their content as well.
        rightInclude.invalidateAll();
        leftInclude.invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then rightInclude, then leftInclude; any pending work
        // returns true.
        if (rightInclude.hasPendingBindings()) {
            return true;
        }
        if (leftInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 to the right include's handler, 1 to the left's; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightInclude((RecyclerListBinding6) object, fieldId);
            case 1 :
                return onChangeLeftInclude((CategoryListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightInclude(RecyclerListBinding6 RightInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind; other field ids return
            // false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeftInclude(CategoryListBinding LeftInclude, int fieldId) {
        switch (fieldId) {
            // Same rule for the left include, but with bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes made during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowProgress = this.mShowProgress;
        int boolean0Bindingvisibility0Bindingvisibility1 = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;

        // 0x18 is the showProgress bit 0x8 plus the full-refresh bit 0x10. A null value unboxes to
        // false, so null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(ShowProgress);
            if ((dirtyFlags & 0x18) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

            boolean0Bindingvisibility0Bindingvisibility1 = androidxDatabindingViewDataBindingSafeUnboxShowProgress ? View.VISIBLE : View.GONE;
        }
        // The same visibility goes to all three views; if neither bit is set they keep what they
        // had.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.goBack.setVisibility(boolean0Bindingvisibility0Bindingvisibility1);
                    this.list.setVisibility(boolean0Bindingvisibility0Bindingvisibility1);
                    this.title.setVisibility(boolean0Bindingvisibility0Bindingvisibility1);
        }

        // Includes run after this binding's own views, right before left, each using its own dirty
        // flags.
        ViewDataBinding.executeBindingsOn(rightInclude);
        ViewDataBinding.executeBindingsOn(leftInclude);
    }
}
