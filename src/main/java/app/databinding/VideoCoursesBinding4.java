/*
 * Finds the 7 views of a video-courses layout and passes them to the superclass, with no
 * variables, includes or observed fields. The root (slot 0) is kept locally in mboundView0. The
 * dirty-flag methods only record that one pass is owed, and that pass just clears the flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoCoursesBinding4 extends CardItemBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must match the casts in the private constructor, and 7, the array
        // size, is one above the highest slot.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.bottomBarVideoCourses, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataViewCnt, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvSubCategoryVideoCourses, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll, called last in the constructor, sets only bit 0.
     */
    private long mDirtyFlags = -1L;

    public VideoCoursesBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoCoursesBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are read out of order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set and the value is dropped.
        boolean variableSet = true;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
