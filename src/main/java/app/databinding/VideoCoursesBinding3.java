/*
 * Binds a video course category layout that has no bound variables or expressions. mapBindings
 * returns nine slots: the root ConstraintLayout at 0 and eight id-mapped views at 1 to 8. The
 * private constructor casts them into ContainerBinding's argument order. After that the binding
 * keeps only a dirty flag: invalidateAll sets it to 1, executeBindings sets it back to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class VideoCoursesBinding3 extends ContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is later cast to plain View, so any view type can sit under
        // bottomBarVideoCourses.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.bottomBarVideoCourses, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAllVideoCoursesCategories, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataViewCnt, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvVideoCoursesSubCategory, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 8);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    public VideoCoursesBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCoursesBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ContainerBinding's parameter order, not slot order. Slot 8 (mcvLoading)
        // comes fourth and slot 2 (toolbar) seventh.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (MaterialCardView) bindings[8]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root, and its tag is cleared. setRootTag then ties this binding to it, and
        // invalidateAll schedules the first pass.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id, and no variable is stored.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as a pending rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
