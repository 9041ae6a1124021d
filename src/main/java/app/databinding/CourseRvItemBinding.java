/*
 * Abstract holder for a course row binding: a concrete subclass passes the four looked-up views
 * into the protected constructor and implements the two setters, which store the model and click
 * listener in the protected fields that the getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.CourseRvModel;

/**
 * Binding base for the vertical course row (single_course_item_v): thumbnail, the publisher /
 * lecture count line and the course name.
 */
public abstract class CourseRvItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView thumbnail;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Filled by a subclass's setCourseItem; getCourseItem returns null until then.
     */
    protected CourseRvModel mCourseItem;

    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass may register.
     */
    protected CourseRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView thumbnail, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCourseItem(CourseRvModel courseItem);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public CourseRvModel getCourseItem() {
        return mCourseItem;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
