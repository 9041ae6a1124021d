/*
 * Holds typed references to the views of a video course list screen: a toolbar with a back button
 * and title, a no-data container, a RecyclerView and a loading card. It binds no data. The public
 * constructor gathers 7 slots through mapBindings, and the private one passes six of them to the
 * superclass and keeps slot 0 as the root. invalidateAll then queues a pass that only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class VideoCoursesBinding extends MaterialCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // State Field Declarations
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.goBack, 2);
        sViewsWithIds.put(R.id.toolbar_main_title, 3);
        sViewsWithIds.put(R.id.noDataViewCnt, 4);
        sViewsWithIds.put(R.id.rvSubCategoryVideoCourses, 5);
        sViewsWithIds.put(R.id.mcvLoading, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
                // The only flag is 0x1. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; the pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public VideoCoursesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
// Links the root view to this binding before the first rebind is queued.
setRootTag(root);
        invalidateAll();
    }
}
