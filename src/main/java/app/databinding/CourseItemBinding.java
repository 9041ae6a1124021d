/*
 * Finds a course card's views for the ItemGuidelineBinding parent: image holders, a guideline, the
 * course image, the title views and the price, with slot 0 as the content root. No variables are
 * bound. The constructors map and cast the nine views. invalidateAll and executeBindings only set
 * and clear the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class CourseItemBinding extends ItemGuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight ids fill slots 1 to 8, and slot 0 is the root, so the mapping array has 9 entries.
        sViewsWithIds.put(R.id.imgCnt, 1);
        sViewsWithIds.put(R.id.guideFreeCourseCnt, 2);
        sViewsWithIds.put(R.id.imgBase, 3);
        sViewsWithIds.put(R.id.clRoot, 4);
        sViewsWithIds.put(R.id.ivCourseImage, 5);
        sViewsWithIds.put(R.id.tvCourseTitleCnt, 6);
        sViewsWithIds.put(R.id.tvCourseTitle, 7);
        sViewsWithIds.put(R.id.tvCoursePrice, 8);
    }

    /**
     * All bits stay set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: clRoot (slot 4) comes first
        // and the root layout (slot 0) sixth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (Guideline) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (RelativeLayout) bindings[6]
        );
        // contentLayout is the parent field that received slot 0, the root. Its tag is cleared
        // here before setRootTag registers the binding on it.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
