/*
 * Binds a tabbed pager screen and drives three views from one nullable Boolean. setIsLoading
 * stores the value, marks flag 0x1 and queues a rebind, while invalidateAll marks 0x2.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set, it
 * unboxes the value, with null counting as false, and applies the title's end icon and the
 * visibility of the list and the pager together. Slots 1 to 3 hold those expression-bound views
 * and are absent from the id table, which covers slots 4 to 8.
 */
package app.databinding;

import android.view.View;

public class MediaTabBinding extends TabbedPagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 4 because slot 0 is the root and slots 1 to 3 are the TextView,
        // RecyclerView and ViewPager that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewDivider, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tlMedia, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MediaTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MediaTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Resets the tags on the three expression-bound views after mapping, as for the root.
        this.titleText.setTag(null);
        this.itemList.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null entry in the flag map and lies inside the 0x3 mask, so a full
                // invalidate reapplies the icon and both visibilities even if setIsLoading was
                // never called.
                mDirtyFlags = 0x2L;
        }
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
            return false;
        }
    }

    @Override
    public void setIsLoading(@androidx.annotation.Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with id 66 before the rebind is queued.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setIsLoading that arrives mid-pass sets a
            // fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable tvMessageTitleAndroidDrawableDrawableAndroidDrawableDrawableAndroidDrawableGetDrawableTvMessageTitleGetContextUpIconDownIcon = null;
        java.lang.Boolean isLoading = this.mIsLoading;
        // 0 equals View.VISIBLE, so the list stays visible unless the Boolean unboxes to false.
        int mediaListVisibility = 0;
        int viewPagerVisibility;

        // 0x3 covers both the isLoading flag and the full-invalidate flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so setIsLoading(null) behaves like
            // setIsLoading(false).
            boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // Resolves the icon against the title's context so theme attributes apply: true picks
            // up_icon, and false or null picks down_icon.
            tvMessageTitleAndroidDrawableDrawableAndroidDrawableDrawableAndroidDrawableGetDrawableTvMessageTitleGetContextUpIconDownIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsLoading ? com.quanetia.magtapp.R.drawable.up_icon : com.quanetia.magtapp.R.drawable.down_icon);
            // while the flag is set the list is shown and the pager is hidden, otherwise the reverse
            viewPagerVisibility = androidxDatabindingViewDataBindingSafeUnboxIsLoading ? View.GONE : View.VISIBLE;
            if (!androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                mediaListVisibility = View.GONE;
            }
        }
        else {
            // Assigned only to satisfy definite assignment; the apply block below uses the same
            // 0x3 test, so this value never reaches a view.
            viewPagerVisibility = 0;
        }
        // Uses the same mask as above, so all three values were computed in this pass. For
        // example, true gives up_icon with the list VISIBLE and the pager GONE, while false or
        // null gives down_icon with the list GONE and the pager VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // setDrawableEnd replaces only the end compound drawable and keeps the drawables on
            // the other sides.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleText, tvMessageTitleAndroidDrawableDrawableAndroidDrawableDrawableAndroidDrawableGetDrawableTvMessageTitleGetContextUpIconDownIcon);
            this.itemList.setVisibility(mediaListVisibility);
            this.viewPager.setVisibility(viewPagerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/

}
