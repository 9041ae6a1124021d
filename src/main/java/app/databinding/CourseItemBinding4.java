/*
 * Holds four resolved views of a course row and two variables, a CourseRvModel and a click
 * listener. A subclass assigns the variables through the abstract setters, and the getters return
 * them. Until a setter runs, both getters return null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.CourseRvModel;

/**
 * Binding base for the horizontal course item (single_course_item_h): image, title and the
 * publisher / lecture count line.
 */
public abstract class CourseItemBinding4 extends ViewDataBinding {
    /**
     * A ConstraintLayout passed separately from _root; it is stored as given, with no check that
     * it is the same view as _root.
     */
    public final ConstraintLayout root;

    public final ImageView image;

    public final TextView lectureCount;

    public final TextView title;

    protected CourseRvModel mCourse;

    protected View.OnClickListener mClickListener;

    protected CourseItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ImageView image, TextView lectureCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.lectureCount = lectureCount;
        this.title = title;
    }

    public abstract void setCourse(CourseRvModel course);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public CourseRvModel getCourse() {
        return mCourse;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
