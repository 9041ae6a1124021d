/*
 * Binds a course list row: an avatar image and a name text are filled from the CourseRvModel held
 * in mCourseModel, while the date and time views are only located by id. The constructor casts the
 * five mapped slots for the superclass, then calls invalidateAll, which sets bit 0x2 and schedules
 * a pass. executeBindings snapshots and clears the flags under the lock. It then writes the
 * model's image and name to the views whenever bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseItemBinding8 extends CourseItemBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the id-located views appear here, at slots 3 and 4. Slots 0 to 2 are the root,
        // avatar and text views, which receive values and are found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvDate, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTimeAdded, 4);
    }

    private long dirtyFlags = -1L;

    public CourseItemBinding8(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding8(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]
        );
        // The three views that take values carried mapping tags that are needed only during
        // mapBindings; they are cleared here.
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.textView.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh. It falls inside the 0x3 mask checked in
            // executeBindings, so the avatar and text are rewritten on the next pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags while holding the lock. A change that arrives during the
        // view updates then sets a fresh bit and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once, so both getters below use the same object even if the field is
        // reassigned during the pass.
        com.quanetia.magtapp.data.db.model.CourseRvModel courseItemBindingCourse = this.mCourseModel;
        java.lang.String courseItemBindingCourseCImage = null;
        java.lang.String courseItemBindingCourseCName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the image loader receives null and the
                // text view is set to null.
                if (courseItemBindingCourse != null) {
                    // read courseItemBinding.course.CName
                    courseItemBindingCourseCName = courseItemBindingCourse.getCName();
                    // read courseItemBinding.course.CImage
                    courseItemBindingCourseCImage = courseItemBindingCourse.getCImage();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both the
        // avatar and the text are written.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.avatar, courseItemBindingCourseCImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, courseItemBindingCourseCName);
        }
    }
}
