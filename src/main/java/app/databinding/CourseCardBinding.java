/*
 * Binds a course card layout by finding its views once, at construction, and passing them to the
 * VideoThumbnailBinding superclass as typed fields; no values are bound afterwards. mapBindings
 * fills a nine-slot array: slot 0 is the root and slots 1 to 8 come from the id table below. The
 * private constructor casts each slot to its widget type. The dirty-flag methods only record
 * whether a pass is scheduled, and executeBindings just clears that record.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CourseCardBinding extends VideoThumbnailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings builds. The slot
        // numbers must stay within 1 to 8, because the array has nine slots and slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgCnt, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideFreeCourseCnt, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgBase, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clRoot, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCourseImage, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideTitle, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCourseTitleCnt, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCourseTitle, 8);
    }

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public CourseCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot in sViewsWithIds plus one, so it must grow if an id is
        // given a higher slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 4 comes first and slot 0 seventh, so changing a slot means changing the
        // matching cast here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (Guideline) bindings[2]
                , (Guideline) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[8]
                , (RelativeLayout) bindings[7]
        );
        // Removes the binding tag that mapBindings used to find this view; setRootTag then
        // attaches this binding to the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The field initializer left the flag at -1; this replaces it with the invalidate bit 1
        // and schedules a pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
