/*
 * Binds one course row. setCourse and setClickListener store their value, set a bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object's lock
 * and refreshes only the matching views: a course change updates the cover image, the title and
 * the lecture line, and a listener change updates only the root's click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanetia.magtapp.data.db.model.CourseRvModel;
import com.quanetia.magtapp.util.ui.BindingsKt;

import app.util3.TextFormatter;

public class CourseItemBinding5 extends CourseItemBinding4 {

    /**
     * There are no included layouts and no ID lookups, so mapBindings fills its 4 slots from the
     * layout's binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: course, bit 1: click listener, bit 2: full rebind
    private long dirtyFlags = -1L;

    public CourseItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.root.setTag(null);
        this.image.setTag(null);
        this.lectureCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 115 select the course and the listener; any other id returns false to mark it
        // as unhandled.
        if (21 == variableId) {
            setCourse((CourseRvModel) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both masks used by executeBindings, 0x5 and 0x6, so a full
            // invalidation rebinds every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int what, Object canBeNull, int k) {
        return false;
    }

    @Override
    public void setCourse(CourseRvModel course) {
        this.mCourse = course;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickLister) {
        this.mClickListener = clickLister;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during binding sets a
        // fresh bit for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleCourse = null;
        String courseName = null;
        String videosCount = null;
        CourseRvModel course = this.mCourse;
        String lectures = null;
        int totalVideos = 0;
        View.OnClickListener clickListener = this.mClickListener;

        // Example: after only setCourse the flags are 0x1, which passes this 0x5 test but fails
        // the 0x6 listener test, so the root listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (course != null) {
                courseName = course.getCName();
                totalVideos = course.getCTotalVideos();
                titleCourse = course.getCPubName();
                videosCount = course.getCImage();
            }
            titleCourse = TextFormatter.truncateString(titleCourse, 13);
            String finalSize = titleCourse + " / ";
            lectures = finalSize + totalVideos;
            lectures = lectures + " Lectrues";

        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image URL is the course's getCImage value, carried here in videosCount.
            BindingsKt.loadByCachingImageWithProgress(this.image, videosCount);
            TextViewBindingAdapter.setText(this.lectureCount, lectures);
            BindingsKt.capitalizeText(this.title, courseName);
        }
    }

}
