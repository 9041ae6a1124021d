/*
 * Shows a Course in a list item: a cover image, the course name, and three views derived from the
 * two prices. setCourse stores the course, sets bit 0x1 and requests a rebind. invalidateAll sets
 * 0x2, and executeBindings acts on either bit through mask 0x3. It reads every value from the
 * course in one pass and writes them through BindingsKt adapters, passing both prices together to
 * each price adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Course;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class CourseItemBinding3 extends CourseItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mcvBookImage is the only view found by id, at slot 6. It is handed to the superclass but
        // never written during binding.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvBookImage, 6);
    }

    private long mDirtyFlags = -1L;

    public CourseItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6. Slot 0 is the root layout, and the tags of the other tagged views
        // are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.durationView.setTag(null);
        this.titleView.setTag(null);
        this.teacherView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 22 is handled. Any other id returns false.
        if (22 == variableId) {
            setCourse((Course) variable);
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
            // 0x2 alone matches the 0x3 mask, so the call from the constructor fills every view
            // once.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCourse(Course Course) {
        this.mCourse = Course;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With a null course, the views receive these defaults: 0 for both prices and null for
        // both strings.
        int CoursePrice = 0;
        java.lang.String CourseCoverImgUrl = null;
        java.lang.String CourseCourseTitle = null;
        int CourseActualPrice = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Course course = this.mCourse;

        if ((dirtyFlags & 0x3L) != 0) {

                // The local names differ from the getters: CoursePrice holds mark_up_price,
                // CourseActualPrice holds discounted_price and CourseCourseTitle holds courseName.
                if (course != null) {
                    // read course.mark_up_price
                    CoursePrice = course.getMark_up_price();
                    // read course.coverImgUrl
                    CourseCoverImgUrl = course.getCoverImgUrl();
                    // read course.courseName
                    CourseCourseTitle = course.getCourseName();
                    // read course.discounted_price
                    CourseActualPrice = course.getDiscounted_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingsKt.loadByCachingImageWithPB(this.thumbnail, CourseCoverImgUrl);
            // durationView receives the course name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, CourseCourseTitle);
            // Both setDiscountPrice calls get the same discounted and mark-up pair. They differ
            // only in the last flag, false for titleView and true for teacherView.
            BindingsKt.setDiscountPrice(this.titleView, CourseActualPrice, CoursePrice, false);
            BindingsKt.setDiscountPrice(this.teacherView, CourseActualPrice, CoursePrice, true);
            // setISFreeBook is given the same two prices, in the order discounted then mark-up.
            BindingsKt.setISFreeBook(this.priceView, CourseActualPrice, CoursePrice);
        }
    }
}
