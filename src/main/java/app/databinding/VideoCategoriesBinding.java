/*
 * Maps a 13-view video-category screen onto the superclass and binds one Boolean variable,
 * loading, to two views. setLoading, or setVariable with id 103, stores the value and sets dirty
 * bit 0, while invalidateAll sets bit 1. The next executeBindings reads loading once. If either
 * bit was set, it shows firstRecycler and hides subtitleView when loading is true, and does the
 * reverse when it is false or null.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with one variable, loading, which switches between the item list and the empty-state
 * text.
 */
public class VideoCategoriesBinding extends LoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 have no id entry here; the constructor reads them as a RecyclerView and a
        // TextView.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvVideoCategories, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.view, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCategoriesName, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBarBottom, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 12);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to bit 1.
     */
    private long mDirtyFlags = -1L;

    public VideoCategoriesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots, one more than the highest slot in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VideoCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two views whose visibility is bound, once they are in their
        // slots.
        this.firstRecycler.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The first pass sees bit 1 and applies loading while it is still null, so subtitleView
        // shows and firstRecycler is gone.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 103 is the id this binding uses for loading, matching the notice in setLoading; any
        // other id returns false.
        if (103 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside the 0x3 mask, so a full refresh re-applies loading.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The field is set before the dirty bit, so the scheduled pass sees the new value.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies, then schedules; the pass reads whatever value was stored last.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during the pass marks the
            // binding again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int loadingVisibleView11 = 0;
        int loadingGoneView1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false.
            boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxLoading) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // With loading = true, firstRecycler gets VISIBLE and subtitleView gets GONE.
            loadingVisibleView11 = safeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            loadingGoneView1 = safeUnboxLoading ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Without bit 0 or bit 1, both views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstRecycler.setVisibility(loadingVisibleView11);
            this.subtitleView.setVisibility(loadingGoneView1);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
